/*
 * One Observer class serves four LiveData sources, split by kind. Kinds 0 and 1 touch no views and
 * only write MainViewModel's playerState and bottomSheetState, so whoever observes those does the
 * visible work. For the else kind a false value is ignored: the nav bar is only ever shown there,
 * never hidden.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrovex.music.page.main.MainActivity

/**
 * MainActivity's observers: 0 EVENT_SHOW_PLAY_DETAIL (show the mini player and open the play
 * detail), 1 EVENT_MAIN_PAGE_SHOW (back to the main page: collapse the play detail), 2 showMainNav,
 * 3 playerState.
 */
class MainObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vm = activity.mainViewModel()
        when (kind) {
            0 -> {
                vm.playerState.value = true
                vm.bottomSheetState.value = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> vm.bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
            2 -> if (value == true) activity.showBottomNav() else activity.hideBottomNav()
            else -> if (value == true) activity.showNavBar()
        }
    }
}
