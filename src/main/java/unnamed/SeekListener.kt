/*
 * Marks PlayerSeekBar as tracking for as long as a drag lasts and, on release, seeks the player to
 * the bar's progress; progress changes during the drag do nothing here.
 */
package unnamed

import android.widget.SeekBar
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.view.PlayerSeekBar

/** PlayerSeekBar's drag handling: while dragged the bar ignores the player; on release the player seeks there (ms). */
class SeekListener(private val seekBar: PlayerSeekBar) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(bar: SeekBar) {
        seekBar.isTracking = true
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        seekBar.isTracking = false
        MusicApp.mediaPlayService?.player?.seekTo(bar.progress.toLong())
    }
}
