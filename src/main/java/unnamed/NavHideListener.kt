/*
 * Reads isNavHidden only when the animation ends, so the latest request wins: false resets llNav's
 * translationY to 0, and true leaves the hidden position.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lanrovex.music.page.main.MainActivity

/** When a hide run ends after a show was asked for meanwhile, the bottom bar is put back in place. */
class NavHideListener(private val activity: MainActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!activity.mainViewModel().isNavHidden) activity.binding.navBar.llNav.translationY = 0f
    }
}
