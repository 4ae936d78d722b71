/*
 * A no-argument block that builds the detail-page arguments, runs the playlist detail action
 * through NavigationUtil and returns Unit.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo

/**
 * Opens PlaylistDetailFragment in host: with the playlist when it is known, else with its id only
 * (the page then loads it by id).
 */
class OpenPlaylistRequest(
    private val host: FragmentActivity,
    private val playlistInfo: PlaylistInfo?,
    private val playlistId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val bundle = Bundle()
        // Only one key is set; for example, a null playlist with id 7 sends playlistId 7, and a
        // known playlist leaves the id out.
        if (playlistInfo != null) bundle.putSerializable("playlistInfo", playlistInfo)
        else bundle.putInt("playlistId", playlistId)
        NavigationUtil.navigate(host, R.id.action_to_playlistDetailFragment, bundle)
        return Unit
    }
}
