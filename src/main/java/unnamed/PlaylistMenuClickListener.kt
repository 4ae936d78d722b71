/*
 * Acts on the menu dialog's playlistInfo according to kind. Deleting runs the remove request
 * through the dialog's TaskViewModel and announces the deleted id on the EVENT_PLAYLIST_DELETE
 * bus.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment

/** The user playlist's menu: 0 opens the edit page, 1 deletes the playlist, 2 cancels. */
class PlaylistMenuClickListener(private val fragment: PlaylistMenuDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val info = fragment.playlistInfo
        when (kind) {
            0 -> {
                // The dialog is dismissed before navigating from its parent fragment, and a null
                // playlistInfo is still put into the bundle.
                fragment.dismiss()
                fragment.requireParentFragment().findNavController()
                    .navigate(R.id.action_to_playlistDetailEditFragment, bundleOf("playlistInfo" to info))
            }
            1 -> {
                // Deleting needs an id, so a null playlistInfo leaves the dialog open and does
                // nothing.
                if (info == null) return
                fragment.showLoading()
                val handle = fragment.taskViewModel.launchTask { ApiClient.service().removeUserPlaylist(info.playlistId.toString()) }
                handle.onSuccess = {
                    fragment.dismissLoading()
                    LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").post(info.playlistId)
                    fragment.dismiss()
                }
                handle.onError = ResultHandler(9, fragment)
            }
            else -> fragment.dismiss()
        }
    }
}
