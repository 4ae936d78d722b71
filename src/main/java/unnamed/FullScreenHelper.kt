/*
 * Switches between full screen and normal view. The toolbar is hidden or shown first, then the
 * system bars of the container's Activity window are hidden or shown, and insets are requested
 * again so views lay out around the bars.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Landscape video: hides the play-detail toolbar and the system bars; portrait shows them again. */
class FullScreenHelper {
    fun switchFullScreen(fullScreen: Boolean, toolbar: FrameLayout?, container: View) {
        toolbar?.visibility = if (fullScreen) View.GONE else View.VISIBLE
        // Only a context that is itself an Activity gets past this line; for any other context the
        // bars stay as they are.
        val window = (container.context as? android.app.Activity)?.window ?: return
        val controller = WindowInsetsControllerCompat(window, container)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
        ViewCompat.requestApplyInsets(container)
    }

    companion object {
        @JvmStatic
        val instance = FullScreenHelper()
    }
}
