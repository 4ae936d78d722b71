/*
 * Runs the sleep-timer dialog. CountdownType lists the choices in minutes. CountdownClickListener
 * starts the countdown service with the tapped choice, marks that choice on every row and closes
 * the dialog. TimerListener writes the time left into the rows on each tick, and sets them all
 * back to CLOSE when the timer ends.
 */
package unnamed

import android.view.View
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.play.PlayCountdownDialogFragment

/** The sleep timer's choices, in the order of R.array.countdown_time; label is the shown text. */
enum class CountdownType(val minutes: Int) {
    CLOSE(0), MINUTES_10(10), MINUTES_20(20), MINUTES_30(30), MINUTES_60(60), MINUTES_90(90);

    var label: String = ""
}

/** The countdown dialog's view of the sleep timer: the chosen row shows the time left. */
class TimerListener(private val dialog: PlayCountdownDialogFragment) {
    fun onTick(remainingMillis: Long) {
        // Seconds are truncated and minutes are not capped at 59: 125999 ms gives 125 s, shown as
        // 02:05, and 90 minutes shows 90:00.
        val seconds = remainingMillis / 1000
        val text = "%02d:%02d".format(seconds / 60, seconds % 60)
        dialog.itemViews.forEach { it.setRemaining(text) }
    }

    fun onFinish() {
        dialog.countdownType = CountdownType.CLOSE
        dialog.itemViews.forEach {
            it.setCountdownType(CountdownType.CLOSE)
            it.setRemaining(null)
        }
    }
}

/** 4: a countdown row was tapped: the sleep timer starts with it (CLOSE turns it off). */
class CountdownClickListener(private val kind: Int, private val dialog: PlayCountdownDialogFragment, private val type: CountdownType) :
    View.OnClickListener {
    override fun onClick(v: View) {
        MusicApp.countDownService?.start(type)
        dialog.countdownType = type
        // Every row gets the new type and loses its remaining text, so the row chosen before stops
        // showing its old time.
        dialog.itemViews.forEach {
            it.setCountdownType(type)
            it.setRemaining(null)
        }
        dialog.dismiss()
    }
}
