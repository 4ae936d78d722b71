/*
 * Starts the page's list from its first song and then asks the play detail to open.
 */
package unnamed

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment

/** The detail pages' "play all" button (kind 1): plays the page's songs from the first and shows the player. */
class ViewClickAction(private val kind: Int, private val fragment: BasePlaylistDetailFragment<*>, private val view: View) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Adapter rows that are not songs are skipped, and a null model list counts as empty.
        val songs = fragment.songAdapter.models.orEmpty().filterIsInstance<SongInfo>()
        // With no songs the tap does nothing: nothing plays and the detail stays closed.
        if (songs.isEmpty()) return
        MusicApp.mediaPlayService?.player?.playSongs(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
