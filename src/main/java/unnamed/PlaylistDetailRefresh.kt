/*
 * Runs the detail page's refresh by launching PlaylistDetailCall kind 1 and passing its result to
 * PlaylistDetailCallback kind 1.
 */
package unnamed

import com.lanrovex.music.page.playlist.PlaylistDetailFragment

/** The detail page's state-layout refresh: loads the playlist's songs; a failure shows the error state. */
class PlaylistDetailRefresh(private val fragment: PlaylistDetailFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // With playlistId -1 no request is sent and the state layout is left as it is.
        if (fragment.playlistId == -1) return Unit
        val viewModel = fragment.taskViewModel
        val handle = viewModel.launchTask(PlaylistDetailCall(viewModel, fragment.playlistId, null, 1))
        handle.onSuccess = PlaylistDetailCallback(fragment, 1)
        handle.onError = { _, _ -> fragment.binding.stateLayout.showError() }
        return Unit
    }
}
