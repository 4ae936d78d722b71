package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * Clicks of the playlist pages, by owner and kind: the playlist tab's add button (0) opens the
 * create dialog; the user playlist's "add song" header (1) opens the add-song page for it.
 */
class PlaylistClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            owner is PlaylistFragment && kind == 0 ->
                PlaylistCreateDialogFragment().show(owner.childFragmentManager, "PlaylistCreateDialogFragment")
            owner is UserCreatePlaylistDetailFragment && kind == 1 ->
                owner.findNavController().navigate(R.id.action_to_playlistAddSongFragment, bundleOf("playlistId" to owner.playlistId))
        }
    }
}
