/*
 * Closes the menu, shows loading and runs the removal on the playlist page's TaskViewModel.
 * Success goes to CallbackDispatcher with the song; failure clears the loading state and toasts
 * the error message.
 */
package unnamed

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * The song menu's second action on a user playlist's song (kind 5): removes the song from the
 * playlist; CallbackDispatcher then drops its row and updates the count.
 */
class RemovePlaylistSongAction(
    private val fragment: UserCreatePlaylistDetailFragment,
    private val song: SongInfo,
    private val dialog: PlayMenuDialogFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        dialog.dismiss()
        fragment.showLoading()
        val handle = fragment.taskViewModel.launchTask { ApiClient.service().removePlaylistSong(song.dataId.toString()) }
        handle.onSuccess = CallbackDispatcher(-1, fragment, song)
        // Only the message argument is used, and it must be a String or null or the cast throws.
        handle.onError = { _, msg ->
            fragment.dismissLoading()
            ToastUtils.show(msg as String?)
        }
        return Unit
    }
}
