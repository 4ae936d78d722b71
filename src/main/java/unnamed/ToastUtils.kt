/*
 * Keeps the current toast in a field of the app, so the next call can cancel it before showing its
 * own.
 */
package unnamed

import android.widget.Toast
import com.lanrovex.music.MusicApp

/** Shows a short toast; a new one replaces the one still showing. */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        MusicApp.toast?.cancel()
        MusicApp.toast = Toast.makeText(AppContextProvider.getContext(), text, Toast.LENGTH_SHORT).also { it.show() }
    }
}
