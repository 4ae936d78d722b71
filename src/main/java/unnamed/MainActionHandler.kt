/*
 * One function-typed handler picks its job by kind: kind 0 casts its argument to a nullable
 * AppConfigInfo, and every other kind casts it to an Int sheet state. The sheet path re-registers
 * the back callback only for STATE_EXPANDED. It applies the state either at once or after the next
 * layout of bottomFragmentContainer.
 */
package unnamed

import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrovex.music.logic.bean.AppConfigInfo
import com.lanrovex.music.page.main.MainActivity

/**
 * 0: the app config answer is kept in MainViewModel, and its notice is shown when the config asks
 * for it (isFocre 1). 1: a sheet state is applied to the play-detail sheet;
 * an expanded sheet takes Back first.
 */
class MainActionHandler(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null config is stored as well, replacing any earlier one, and then no notice
                // shows.
                val config = value as AppConfigInfo?
                activity.mainViewModel().appConfig = config
                val notice = config?.notice
                // Only isFocre equal to 1 shows the notice; 0, any other value or a missing notice
                // shows nothing.
                if (notice?.isFocre == 1) NoticeDialog(activity, notice).show()
            }
            else -> {
                val state = value as Int
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.showNavBar()
                    // Registered again so Back collapses the sheet before a page's own callback closes the page.
                    activity.backCallback.remove()
                    activity.onBackPressedDispatcher.addCallback(activity, activity.backCallback)
                }
                // A sheet just made visible is not laid out yet: the behaviour would only keep the state and
                // tell no callback, so the state is applied once the sheet is laid out.
                val sheet = activity.binding.bottomFragmentContainer
                if (ViewCompat.isLaidOut(sheet)) activity.bottomSheet().state = state
                else sheet.doOnNextLayout { activity.bottomSheet().state = state }
            }
        }
        return Unit
    }
}
