/*
 * Collects the SongInfo items from the adapter's models, treating a null list as empty, and does
 * nothing when there are none.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.singer.SingerDetailFragment

/** The singer detail page's "play all" (kind 8): plays the page's songs from the first and shows the player. */
class PlayButtonClickListener(private val kind: Int, private val fragment: SingerDetailFragment) : () -> Any? {
    override fun invoke(): Any? {
        val songs = fragment.songAdapter.models.orEmpty().filterIsInstance<SongInfo>()
        if (songs.isEmpty()) return Unit
        // Index 0 starts playback at the first song of the filtered list.
        MusicApp.mediaPlayService?.player?.playSongs(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
        return Unit
    }
}
