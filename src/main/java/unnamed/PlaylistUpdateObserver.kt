/*
 * On any change notification, whatever its value, launches RemoteCallContinuation case 8 on the
 * dialog's TaskViewModel and hands its success to AddDialogCallback kind 2.
 */
package unnamed

import androidx.lifecycle.Observer
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment

/** Reloads the add-to-playlist dialog's playlists when the user's playlists change (kind 0). */
class PlaylistUpdateObserver(private val kind: Int, private val fragment: PlaylistAddDialogFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.taskViewModel
        val handle = viewModel.launchTask(RemoteCallContinuation(viewModel, null, 8))
        handle.onSuccess = AddDialogCallback(fragment, 2)
    }
}
