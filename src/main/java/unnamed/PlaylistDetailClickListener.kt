/*
 * Handles the title bar of a playlist detail page. Kind 0 navigates back; any other kind requests
 * the playlist's share link and opens a chooser with the title and link. Failures go to
 * RequestErrorCallback.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment

/** Title-bar clicks of the playlist detail pages: 0 goes back, 1 shares the playlist's link. */
class PlaylistDetailClickListener(private val fragment: BasePlaylistDetailFragment<*>, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.navigateBack()
            return
        }
        // There is no share before the playlist info has loaded.
        val info = fragment.playlistInfo ?: return
        val handle = fragment.taskViewModel.launchTask {
            ApiClient.service().postShareUrl(info.playlistId, "playlist", System.currentTimeMillis().toString())
        }
        handle.onSuccess = { url ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${info.title ?: ""} $url")
            fragment.startActivity(Intent.createChooser(send, info.title))
        }
        handle.onError = RequestErrorCallback(0)
    }
}
