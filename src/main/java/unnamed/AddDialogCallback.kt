/*
 * One callback type serving three steps of the add-to-playlist dialog, chosen by kind. Kind 0
 * gathers the chosen playlist ids and starts the add request, wiring kind 1 as its success handler
 * and PlaylistDialogAction as its error handler; kind 2 fills the list when the user's playlists
 * arrive.
 */
package unnamed

import android.view.View
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment

/**
 * The add-to-playlist dialog's callbacks, by kind: 0 (done) adds the song to every chosen playlist,
 * then closes; 1 answers that add; 2 shows the user's playlists (or the empty view) from their
 * UserPlaylistInfo.
 */
class AddDialogCallback(private val fragment: PlaylistAddDialogFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                // Only Playlist models with customIsChoose set count; with no adapter the list is
                // empty.
                val chosen = fragment.bindingAdapter?.models.orEmpty()
                    .filterIsInstance<UserPlaylistInfo.Playlist>().filter { it.customIsChoose }.map { it.playlistId }
                // No song, or no playlist ticked, returns before the loading view appears.
                val song = fragment.songInfo ?: return Unit
                if (chosen.isEmpty()) return Unit
                fragment.showLoading()
                val handle = fragment.taskViewModel.launchTask {
                    // Songs from a YouTube search are sent with their full details, missing text
                    // as empty strings; other songs go by songId and songType.
                    if (song.isYtbSearchData) ApiClient.service()
                        .addSearchSong(song.duration.toInt(), song.thumbnail ?: "", song.title ?: "", song.videoId ?: "", song.viewCount, chosen)
                    else ApiClient.service().addSongToUserPlaylist(song.songId, song.songType ?: "", chosen)
                }
                handle.onSuccess = AddDialogCallback(fragment, 1)
                handle.onError = PlaylistDialogAction(fragment, 1)
            }
            1 -> {
                fragment.dismissLoading()
                ToastUtils.show(fragment.getString(R.string.add_playlist_success))
                // Posts the update event with no payload, where the add-song page posts the
                // playlist id.
                LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
                fragment.dismiss()
            }
            else -> {
                val list = (data as UserPlaylistInfo).userPlaylist.orEmpty()
                fragment.bindingAdapter?.models = list
                fragment.binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                // An empty list swaps the recycler for the empty view; otherwise the reverse.
                fragment.binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.availabilityView.setAvailable(false)
            }
        }
        return Unit
    }
}
