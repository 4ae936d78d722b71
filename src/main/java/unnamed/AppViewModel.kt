package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lanrovex.music.logic.bean.GuideInfo

/** The app-wide view model MusicApp creates at start. It holds the guide pages the splash fetches. */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    val guideData = MutableLiveData<List<GuideInfo>>()

    suspend fun fetchGuide(): Any? = ApiClient.service().getGuidePages()

    @Suppress("UNCHECKED_CAST")
    fun onGuideLoaded(pages: Any?) {
        guideData.value = pages as List<GuideInfo>
    }
}
