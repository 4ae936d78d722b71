/*
 * One listener for several views: kind picks the action, target is cast to the type that action
 * needs, and other kinds ignore the click.
 */
package unnamed

import android.view.View
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.view.PlayerPlayView

/** 9: PlayerPlayView pauses a playing song or resumes a paused one; 18: the web page's back button. */
class ClickHandler(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            9 -> {
                val player = MusicApp.mediaPlayService?.player
                // With no service or player, the else branch runs, so resumeIfReady is called.
                if (player?.isPlaying == true) player.pause() else (target as PlayerPlayView).resumeIfReady()
            }
            18 -> (target as BaseFragment<*>).navigateBack()
        }
    }
}
