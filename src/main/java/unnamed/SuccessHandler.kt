/*
 * Plays the arriving song as a one-song queue from index 0, then asks the play detail to open
 * through the event bus.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo

/** 11: a deep-linked song arrived: it is played and the play detail is shown. */
class SuccessHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val song = value as SongInfo
        val player = MusicApp.mediaPlayService?.player
        // Without a bound play service the song is not played, but the detail is still asked to
        // open.
        if (player != null) {
            player.playSongs(listOf(song), 0)
        }
        LiveEventBus.get<Any?>("EVENT_SHOW_PLAY_DETAIL").post(null)
        return Unit
    }
}
