/*
 * Counts three seconds in one-second ticks and ignores each tick. Only the finish acts, and it
 * does nothing if no route is set.
 */
package unnamed

import android.os.CountDownTimer
import com.lanrovex.music.page.splash.SplashActivity

/** The splash countdown: when it ends, the splash runs its route on (to the guide). */
class SplashTimer(private val activity: SplashActivity) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.guideRouter?.invoke()
    }
}
