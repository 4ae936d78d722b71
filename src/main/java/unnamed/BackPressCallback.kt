package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.main.MainActivity

/**
 * MainActivity's back: an open play detail collapses; else the page opened over the tabs closes;
 * otherwise the app goes to the background (the task is kept, so music keeps playing).
 */
class BackPressCallback(private val kind: Int, private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val sheet = activity.bottomSheet()
        if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if ((activity.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as? NavHostFragment)?.navController?.popBackStack() == true) {
            return
        } else {
            activity.moveTaskToBack(true)
        }
    }
}
