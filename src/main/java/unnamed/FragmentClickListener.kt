/*
 * Closes the wrapped target when clicked. A DialogFragment is dismissed, and any other target is
 * cast to BaseFragment and navigated back, so other types throw ClassCastException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanrovex.music.page.base.BaseFragment

/** A page's back / close button: a dialog is dismissed, a page goes back. The code tells the caller. */
class FragmentClickListener(private val code: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (target is DialogFragment) target.dismiss() else (target as BaseFragment<*>).navigateBack()
    }
}
