/*
 * Holds the two counts as observable fields for data binding and fetches them once on creation;
 * load can be called again to refresh them.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The playlist tab's counts: favourite songs and recently played songs of the signed-in user. */
class PlaylistViewModel : ViewModel() {
    @JvmField val favoriteCount = ObservableField<Int>()
    @JvmField val recentCount = ObservableField<Int>()

    init {
        load()
    }

    /** Reads both counts from the user's playlist summary; signed-out users keep no counts. */
    fun load() {
        if (!UserSession().isLoggedIn) return
        viewModelScope.launch {
            // A thrown request error becomes null, so a failure or a non-200 status leaves both
            // fields at their previous values.
            val info = runCatching { ApiClient.service().getUserPlaylists() }.getOrNull()
            if (info?.status == 200) {
                favoriteCount.set(info.data?.favoriteSongNum)
                recentCount.set(info.data?.historySongNum)
            }
        }
    }
}
