/*
 * Reads the keyboard height from the decor view's root insets. A view that is not attached has no
 * insets and also gives 0.
 */
package unnamed

import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object WindowUtils {
    /** Height in px of the soft keyboard over window's content; 0 while it is hidden. */
    @JvmStatic
    fun getKeyboardHeight(window: Window): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
}
