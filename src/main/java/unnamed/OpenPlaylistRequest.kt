package unnamed

import android.os.Bundle
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.main.MainActivity

/** Opens the playlist detail page for playlistId. */
class OpenPlaylistRequest(
    private val activity: MainActivity,
    completion: Any?,
    private val playlistId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val bundle = Bundle()
        bundle.putInt("playlistId", playlistId)
        NavigationUtil.navigate(activity, R.id.action_to_playlistDetailFragment, bundle)
        return Unit
    }
}
