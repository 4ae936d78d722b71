/*
 * Handles taps on the playlist tab and on a user playlist's detail page, telling them apart by the
 * owner's type and kind. On the playlist tab every kind except 1 must pass the login check before
 * its branch runs. A pair with no branch does nothing.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * Clicks of the playlist pages, by owner and kind: on the playlist tab, the add button (0) opens
 * the create dialog, the favourite-songs row (2) and the recently-played row (3) open their song
 * pages - each asks a logged-out user to log in instead; the user playlist's "add song" header (1)
 * opens the add-song page for it.
 */
class PlaylistClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 1 belongs to the user playlist's header, so it skips the check; on the playlist tab
        // a kind 1 would pass it and match no branch.
        if (owner is PlaylistFragment && kind != 1) {
            val session = UserSession()
            if (!session.isLoggedIn()) {
                session.showLoginDialog(owner.requireActivity())
                return
            }
        }
        when {
            owner is PlaylistFragment && kind == 0 ->
                PlaylistCreateDialogFragment().show(owner.childFragmentManager, "PlaylistCreateDialogFragment")
            owner is PlaylistFragment && kind == 2 ->
                NavigationUtil.navigate(owner.requireActivity(), R.id.action_to_userSaveSongDetailFragment, null)
            owner is PlaylistFragment && kind == 3 ->
                NavigationUtil.navigate(owner.requireActivity(), R.id.action_to_recentlyPlaySongDetailFragment, null)
            // The add-song page gets the playlist id under the key "playlistId".
            owner is UserCreatePlaylistDetailFragment && kind == 1 ->
                owner.findNavController().navigate(R.id.action_to_playlistAddSongFragment, bundleOf("playlistId" to owner.playlistId))
        }
    }
}
