/*
 * Hands the fragment and toolbar to ImmersionBar's title-bar setup and keeps no state of its own.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/** Places a page's toolbar below the status bar. */
object ToolbarHelper {
    @JvmStatic
    fun init(fragment: Fragment, toolbar: View) {
        ImmersionBar.setTitleBar(fragment, toolbar)
    }
}
