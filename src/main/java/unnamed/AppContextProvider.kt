package unnamed

import android.content.Context

/** Holds the application context that MusicApp sets at start, for code without a context of its own. */
object AppContextProvider {
    private lateinit var appContext: Context

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context
    }
}
