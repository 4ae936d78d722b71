/*
 * Toggles the shown playlist's saved state on the server. It does nothing without playlist info
 * and prompts a logged-out user to log in. Otherwise the current flag picks the remove or add
 * call, and on success the flag is flipped locally, the clicked button rebinds and the playlist id
 * is posted; a failure shows the server's message.
 */
package unnamed

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment
import com.lanrovex.music.page.view.PlayDetailSaveButton

/**
 * The detail pages' save button (kind 1): saves the shown playlist to the user's saved playlists,
 * or removes it when saved; the button shows the new state and the saved list reloads. A logged-out
 * user is asked to log in.
 */
class DetailActionListener(private val fragment: BasePlaylistDetailFragment<*>, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val info = fragment.playlistInfo ?: return
        val session = UserSession()
        if (!session.isLoggedIn()) return session.showLoginDialog(fragment.requireActivity())
        // Only 1 counts as saved; any other value sends the add request. The value is captured
        // now, so the success handler flips it from the state that chose the call.
        val saved = info.isFavorite == 1
        fragment.showLoading()
        val handle = fragment.taskViewModel.launchTask {
            if (saved) ApiClient.service().removeFavoritePlaylist(info.playlistId)
            else ApiClient.service().favoritePlaylist(info.playlistId)
        }
        handle.onSuccess = {
            fragment.dismissLoading()
            info.isFavorite = if (saved) 0 else 1
            (v as? PlayDetailSaveButton)?.binding?.setPlaylistInfo(info)
            LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(info.playlistId)
        }
        handle.onError = { _, msg ->
            fragment.dismissLoading()
            ToastUtils.show(msg as String?)
        }
    }
}
