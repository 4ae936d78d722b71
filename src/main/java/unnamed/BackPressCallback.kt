/*
 * Created enabled. A back press collapses the sheet when it is expanded; otherwise this callback
 * steps aside for one dispatch so the next handler in line gets the event.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrovex.music.page.main.MainActivity

/**
 * MainActivity's back: an open play detail collapses; otherwise back does what it does without this
 * callback (a page opened over the tabs closes, else the activity finishes).
 */
class BackPressCallback(private val kind: Int, private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val sheet = activity.bottomSheet()
        if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // Left enabled, the dispatcher would hand the event straight back here and recurse.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
