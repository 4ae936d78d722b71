/*
 * Watches global layout passes on a window and reports the keyboard height only when it differs
 * from the value stored in the caller's array. Element 0 of that array is shared state between
 * passes and the caller, so it must have at least one element. A first height of 600 against a
 * stored 0 stores 600 and calls onChange once; further passes at 600 stay silent.
 */
package unnamed

import android.view.ViewTreeObserver
import android.view.Window

/**
 * Global-layout listener on a window's content: calls onChange with the keyboard height whenever it
 * differs from lastHeight[0], which then holds the new height.
 */
class KeyboardHeightListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val onChange: (Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = WindowUtils.getKeyboardHeight(window)
        if (height != lastHeight[0]) {
            lastHeight[0] = height
            onChange(height)
        }
    }
}
