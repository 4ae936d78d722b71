/*
 * Global context holder that setContext must fill before getContext is first called, since reading
 * the unset lateinit field throws; it also sums file sizes recursively, counting a missing file,
 * or a folder that cannot be listed, as 0, so a folder holding files of 3 and 5 bytes gives 8.
 */
package unnamed

import android.content.Context
import java.io.File

/** Holds the application context that MusicApp sets at start, for code without a context of its own. */
object AppContextProvider {
    private lateinit var appContext: Context

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context
    }

    /** Bytes held by file, or by everything under it when it is a folder. */
    @JvmStatic
    fun getFolderSize(file: File?): Long =
        if (file == null || !file.exists()) 0 else if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0 else file.length()
}
