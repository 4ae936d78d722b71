/*
 * One class serves three player views, chosen by kind. Each callback checks kind before casting
 * view, and any other kind ignores the callbacks.
 */
package unnamed

import android.view.View
import com.lanrovex.music.page.view.PlayerPlayView
import com.lanrovex.music.page.view.PlayerSeekBar
import com.lanrovex.music.page.view.PlayerTimeTextView

/**
 * The player views' player listener, by kind: 4 PlayerPlayView shows its playing or paused icon,
 * 5 PlayerSeekBar follows the position unless the user is dragging it, 6 PlayerTimeTextView shows
 * the position and duration.
 */
class ViewListener(private val kind: Int, private val view: View) : PlayerListener {
    override fun onPlayStateChanged(playing: Boolean) {
        if (kind == 4) {
            val playView = view as PlayerPlayView
            playView.setImageResource(if (playing) playView.playingIconId else playView.pausedIconId)
        }
    }

    override fun onProgress(position: Long, duration: Long) {
        when (kind) {
            5 -> {
                val seekBar = view as PlayerSeekBar
                if (!seekBar.isTracking) {
                    // max is set before progress, so the new position is not clamped to an older,
                    // smaller max.
                    seekBar.max = duration.toInt()
                    seekBar.progress = position.toInt()
                }
            }
            6 -> {
                val timeView = view as PlayerTimeTextView
                val hours = timeView.hourFormat
                // Compact shows the position only; otherwise "position / duration".
                timeView.text = if (timeView.compactFormat) formatTime(position, hours)
                else formatTime(position, hours) + " / " + formatTime(duration, hours)
            }
        }
    }

    private fun formatTime(ms: Long, hours: Boolean): String {
        // Milliseconds are cut to whole seconds. For example, 3,725,000 ms is 3725 s, which shows
        // as "1:02:05" with hours and as "62:05" without, because the minutes then run past 59.
        val seconds = ms / 1000
        return if (hours) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
