/*
 * Runs when the create-playlist dialog confirms a name. A blank name is dropped; any other name is
 * sent to the API while a loading indicator shows. On success a toast appears, a playlist-update
 * event is posted and the dialog closes.
 */
package unnamed

import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment

/** The create dialog's confirmed name (kind 0): creates the playlist, then closes; the user's lists reload. */
class CreatePlaylistAction(private val fragment: PlaylistCreateDialogFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        // Trimming first means a name of only spaces counts as empty, so no request is sent and
        // the dialog stays open.
        val title = (text as String?)?.trim().orEmpty()
        if (title.isEmpty()) return Unit
        fragment.showLoading()
        val handle = fragment.taskViewModel.launchTask { ApiClient.service().savePlaylist(title, "", "", "") }
        handle.onSuccess = {
            fragment.dismissLoading()
            ToastUtils.show(fragment.getString(R.string.create_playlist_success))
            LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
            fragment.dismiss()
        }
        handle.onError = ResultHandler(8, fragment)
        return Unit
    }
}
