/*
 * Runs a sleep timer on the main looper: start stores an end time and runs ticker at once, and
 * ticker reposts itself each second until no time remains, then pauses the player and tells every
 * listener.
 */
package com.lanrovex.music.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.lanrovex.music.MusicApp
import unnamed.CountdownType
import unnamed.TimerListener

/**
 * The sleep-timer service; MusicApp binds it at start and keeps it in MusicApp.countDownService.
 * start(type) counts type's minutes down, telling callbacks every second; at zero the player pauses.
 */
class MusicCountDownService : Service() {
    inner class CountDownBinder : Binder() {
        val service: MusicCountDownService get() = this@MusicCountDownService
    }

    private val binder = CountDownBinder()

    var countDownState = CountdownType.CLOSE
        private set
    var remainingMillis = 0L
        private set
    val callbacks: MutableCollection<TimerListener> = LinkedHashSet()

    /**
     * Measured on the elapsed-realtime clock, so changes to the wall clock don't move it.
     */
    private var endAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            // Recomputed from endAt rather than counted down, so late posts cause no drift.
            remainingMillis = (endAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
            if (remainingMillis == 0L) {
                countDownState = CountdownType.CLOSE
                MusicApp.mediaPlayService?.player?.pause()
                // Iterating a copy lets a listener remove itself during the call.
                callbacks.toList().forEach { it.onFinish() }
                return
            }
            callbacks.toList().forEach { it.onTick(remainingMillis) }
            handler.postDelayed(this, 1000L)
        }
    }

    /** Starts (or restarts) the countdown for type; CLOSE stops it. */
    fun start(type: CountdownType) {
        // Cancels any pending tick, so a restart never leaves two tickers running.
        handler.removeCallbacks(ticker)
        countDownState = type
        if (type.minutes == 0) {
            remainingMillis = 0
            return
        }
        // For example, 30 minutes puts endAt 1,800,000 ms ahead; the Long literal makes the
        // product a Long.
        endAt = SystemClock.elapsedRealtime() + type.minutes * 60_000L
        ticker.run()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }
}
