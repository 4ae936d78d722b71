/*
 * Fetches guide pages through ApiClient and publishes them in guideData. retryGuide hands
 * fetchGuide and onGuideLoaded to a TaskHandle whose job runs in viewModelScope, so the job is
 * cancelled when the view model is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrovex.music.logic.bean.GuideInfo
import kotlinx.coroutines.launch

/** The app-wide view model MusicApp creates at start. It holds the guide pages the splash fetches. */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    val guideData = MutableLiveData<List<GuideInfo>>()

    /** True when the last guide fetch got no pages: no answer, or an error status. */
    val guideFailed = MutableLiveData(false)

    suspend fun fetchGuide(): Any? = try {
        // Any status other than 200 flags failure, though the response is still returned to the
        // caller.
        ApiClient.service().getGuidePages().also { guideFailed.value = it.status != 200 }
    } catch (e: Exception) {
        guideFailed.value = true
        // Rethrown after flagging, so the caller still sees the error.
        throw e
    }

    @Suppress("UNCHECKED_CAST")
    fun onGuideLoaded(pages: Any?) {
        guideData.value = pages as List<GuideInfo>
    }

    /** Fetches the guide pages again, as the splash does. */
    fun retryGuide() {
        val task = TaskHandle()
        task.onSuccess = { onGuideLoaded(it) }
        task.job = viewModelScope.launch { task.execute { fetchGuide() } }
    }
}
