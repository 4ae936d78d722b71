package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Stand-in for the video player view the app embeds (no video library is served). It is a
 * renderer on a clock: load(id, duration) "plays" the id, so position, duration, pause, seek and
 * completion behave as with a real player; nothing is fetched or decoded. The view shows the id
 * that is playing. setCanPlay(false) holds playback (the page showing it is in the background);
 * setAttachView(false) hides the view.
 */
class VideoPlayerView(context: Context) : FrameLayout(context) {

    /** What the player is told: state changes, progress ticks and the end of the clip. */
    interface Callback {
        fun onStateChanged(playing: Boolean)
        fun onProgress(position: Long, duration: Long)
        fun onEnded()
    }

    var callback: Callback? = null
    var videoId: String? = null
        private set
    var duration = 0L
        private set
    var isPlaying = false
        private set
    var canPlay = true
        private set

    private var basePosition = 0L
    private var startedAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val ticker = object : Runnable {
        override fun run() {
            if (!isPlaying) return
            val pos = position
            if (pos >= duration) {
                stopClock(duration)
                callback?.onProgress(duration, duration)
                callback?.onEnded()
                return
            }
            callback?.onProgress(pos, duration)
            handler.postDelayed(this, TICK_MS)
        }
    }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val position: Long
        get() = if (isPlaying) minOf(duration, basePosition + SystemClock.elapsedRealtime() - startedAt) else basePosition

    /** Loads an id with its length in ms, at position 0, paused. */
    fun load(id: String, durationMs: Long) {
        stopClock(0)
        videoId = id
        duration = durationMs
        label.text = id
        callback?.onProgress(0, duration)
    }

    fun play() {
        if (videoId == null || isPlaying || !canPlay) return
        if (basePosition >= duration) basePosition = 0
        startedAt = SystemClock.elapsedRealtime()
        isPlaying = true
        callback?.onStateChanged(true)
        handler.post(ticker)
    }

    fun pause() {
        if (!isPlaying) return
        stopClock(position)
        callback?.onStateChanged(false)
    }

    fun seekTo(ms: Long) {
        val target = ms.coerceIn(0, duration)
        basePosition = target
        startedAt = SystemClock.elapsedRealtime()
        callback?.onProgress(target, duration)
    }

    fun setCanPlay(can: Boolean) {
        canPlay = can
        if (!can) pause()
    }

    fun setAttachView(attach: Boolean) {
        visibility = if (attach) VISIBLE else GONE
    }

    private fun stopClock(at: Long) {
        basePosition = at
        isPlaying = false
        handler.removeCallbacks(ticker)
    }

    private companion object {
        const val TICK_MS = 500L
    }
}
