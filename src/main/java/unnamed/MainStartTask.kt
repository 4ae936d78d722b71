/*
 * A suspend block chosen by kind: kind 0 records a main_start event through EventTracker, and any
 * other kind re-attaches playerCallback to the service's player.
 */
package unnamed

import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on each MainActivity start. 0 logs the start; 1 registers the activity's player listener
 * again (removed first, so it is held once), for a play service bound after initData ran.
 */
class MainStartTask(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            EventTracker.track("main_start", "MainActivity")
        } else {
            // Without a bound service or player nothing is registered and the block simply ends.
            val player = MusicApp.mediaPlayService?.player ?: return
            player.removeListener(activity.playerCallback)
            player.addListener(activity.playerCallback)
        }
    }
}
