/*
 * Created enabled, so it handles Back as soon as it is added to a dispatcher, handing each press
 * to navigateBack.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import com.lanrovex.music.page.base.BaseFragment

/** Back on a fragment's page goes up one step of its navigation. */
class NavigateBackCallback(private val fragment: BaseFragment<*>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
