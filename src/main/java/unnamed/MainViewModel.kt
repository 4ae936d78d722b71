package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrovex.music.logic.bean.AppConfigInfo

/** MainActivity's screen state: bottom bar shown, mini player shown, play-detail sheet state, app config. */
class MainViewModel : ViewModel() {
    /** true shows the bottom navigation, false slides it away. */
    val showMainNav = MutableLiveData<Boolean>()

    /** true once something plays: the mini player (collapsed play-detail sheet) is shown. */
    val playerState = MutableLiveData<Boolean>()

    /** A BottomSheetBehavior state for the play-detail sheet. */
    val bottomSheetState = MutableLiveData<Int>()

    /** Set when the hide animation starts, cleared when the show animation starts. */
    var isNavHidden = false

    /** The server's app configuration, once loaded. */
    var appConfig: AppConfigInfo? = null
}
