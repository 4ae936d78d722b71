/*
 * Starts a PlaylistDetailCall through the fragment's taskViewModel and sends its success to
 * Plate6SongsCallback kind 1.
 */
package unnamed

import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment

/** The plate-6 detail page's state-layout refresh: loads the playlist's songs; a failure shows the error state. */
class Plate6Refresh(private val fragment: PlaylistDetailPlate6Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // With playlistId -1 no request starts and the state layout keeps its current state.
        if (fragment.playlistId == -1) return Unit
        val viewModel = fragment.taskViewModel
        val handle = viewModel.launchTask(PlaylistDetailCall(viewModel, fragment.playlistId, null, 1))
        handle.onSuccess = Plate6SongsCallback(fragment, 1)
        handle.onError = { _, _ -> fragment.binding.stateLayout.showError() }
        return Unit
    }
}
