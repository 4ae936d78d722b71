/*
 * Keeps the play queue and plays its songs one at a time through the single VideoPlayerView held
 * by PlayerHolder. Pages start songs with playSongs or play, move with the transport methods, and
 * register PlayerListener objects to hear about songs, queue, loading, progress, play state and
 * mode. The view reports back through its Callback: state and progress go on to the listeners, and
 * onEnded picks what follows by playMode. Each started song is also logged to the server on a
 * main-thread scope for signed-in users.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.lanrovex.music.logic.bean.SongInfo
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** How the next song is chosen when one ends. */
enum class PlayMode { PLAY_MODE_SINGLE_CYCLE, PLAY_MODE_PLAY_IN_ORDER, PLAY_MODE_SHUFFLE_PLAYBACK }

/** Where the pages get their player from; only the play service gives one. */
enum class PlaySource { SERVICE }

object PlayerConfig {
    @JvmField
    var playSource = PlaySource.SERVICE
}

/** What the player tells the pages; every event has an empty default. */
interface PlayerListener {
    fun onSongChanged(song: SongInfo?) {}
    fun onPlayStateChanged(playing: Boolean) {}
    /** Position and duration in ms. */
    fun onProgress(position: Long, duration: Long) {}
    fun onLoading(loading: Boolean) {}
    fun onQueueChanged(list: List<SongInfo>) {}
    fun onPlayModeChanged(mode: PlayMode) {}
}

/** Holds the view that renders the playing song. */
class PlayerHolder(context: Context) {
    @JvmField
    val playerView = VideoPlayerView(context)
}

/**
 * The one player (the code also calls it AudioPlayer, PlayerManager, MusicPlayer,
 * PlaybackController): a queue of songs played one by one through the player view by their play id
 * (SongInfo.getDataPlayUrl), the play mode choosing what follows a song that ends.
 */
class PlayerController(context: Context) : VideoPlayerView.Callback {
    val playList = ArrayList<SongInfo>()
    /**
     * -1 means no song chosen yet; only play sets it, and only to an index valid at that moment.
     */
    var currentIndex = -1
        private set
    /**
     * Built on the application context, so the view holds no activity context.
     */
    val playerHolder = PlayerHolder(context.applicationContext)
    private val listeners = ArrayList<PlayerListener>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var playMode = PlayMode.PLAY_MODE_PLAY_IN_ORDER
        set(value) {
            field = value
            // Listeners are copied before each round, so a listener that adds or removes listeners
            // while handling an event does not break the loop.
            listeners.toList().forEach { it.onPlayModeChanged(value) }
        }

    val currentSong: SongInfo? get() = playList.getOrNull(currentIndex)
    val isPlaying: Boolean get() = playerHolder.playerView.isPlaying
    val position: Long get() = playerHolder.playerView.position
    val duration: Long get() = playerHolder.playerView.duration

    init {
        playerHolder.playerView.callback = this
    }

    fun addListener(listener: PlayerListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    /** Replaces the queue with list and plays the song at index. */
    fun playSongs(list: List<SongInfo>, index: Int) {
        // The list is copied first; otherwise passing playList itself would be emptied by clear
        // before addAll.
        val songs = ArrayList(list)
        playList.clear()
        playList.addAll(songs)
        listeners.toList().forEach { it.onQueueChanged(playList) }
        play(index)
    }

    /** Plays the queue's song at index (nothing when the index is outside the queue). */
    fun play(index: Int) {
        // An index outside the queue returns before currentIndex or any listener changes.
        val song = playList.getOrNull(index) ?: return
        currentIndex = index
        listeners.toList().forEach { it.onLoading(true) }
        // duration is in seconds; a song without one runs for DEFAULT_SECONDS.
        val seconds = if (song.duration > 0) song.duration else DEFAULT_SECONDS
        // Example: duration 240 loads as 240000 ms, and duration 0 or less loads as 180 s, 180000
        // ms.
        playerHolder.playerView.load(song.getDataPlayUrl(), seconds * 1000)
        // The loading pair comes back to back around load, before the song change is announced and
        // play starts.
        listeners.toList().forEach { it.onLoading(false) }
        listeners.toList().forEach { it.onSongChanged(song) }
        playerHolder.playerView.play()
        logPlay(song)
    }

    fun resume() {
        if (currentSong == null) return
        playerHolder.playerView.play()
    }

    fun pause() = playerHolder.playerView.pause()

    fun togglePlay() = if (isPlaying) pause() else resume()

    fun seekTo(ms: Long) = playerHolder.playerView.seekTo(ms)

    /** The next song by the play mode (in single-cycle mode the next in the queue). */
    fun next() {
        if (playList.isEmpty()) return
        // Wraps around: with 5 songs, currentIndex 4 goes to 0, and -1 goes to 0 as well.
        play(if (playMode == PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK) shuffleIndex() else (currentIndex + 1) % playList.size)
    }

    fun previous() {
        if (playList.isEmpty()) return
        // Adding size keeps the result non-negative: with 5 songs, index 0 goes back to 4.
        play(if (playMode == PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK) shuffleIndex() else (currentIndex - 1 + playList.size) % playList.size)
    }

    /** Cycles in order -> single cycle -> shuffle -> in order. */
    fun switchPlayMode() {
        playMode = when (playMode) {
            PlayMode.PLAY_MODE_PLAY_IN_ORDER -> PlayMode.PLAY_MODE_SINGLE_CYCLE
            PlayMode.PLAY_MODE_SINGLE_CYCLE -> PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK
            PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK -> PlayMode.PLAY_MODE_PLAY_IN_ORDER
        }
    }

    /** Shows the player view inside container (taking it out of where it was). */
    fun setAdContainer(container: ViewGroup) {
        val view = playerHolder.playerView
        // A View can have only one parent, so the view leaves its old one before joining
        // container; if container already holds it, nothing changes.
        if (view.parent === container) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Draws until the index differs from currentIndex, so shuffle does not repeat a song back to
     * back; a one-song queue plays index 0 again.
     */
    private fun shuffleIndex(): Int =
        if (playList.size == 1) 0 else generateSequence { Random.nextInt(playList.size) }.first { it != currentIndex }

    /** Records the song in the user's recently played list (signed-in users only). */
    private fun logPlay(song: SongInfo) {
        if (song.isYtbSearchData || !UserSession().isLoggedIn()) return
        val type = song.songType ?: return
        // runCatching swallows any failure, so a failed log does not reach playback.
        scope.launch { runCatching { ApiClient.service().saveSongLog(song.songId, type) } }
    }

    override fun onStateChanged(playing: Boolean) {
        listeners.toList().forEach { it.onPlayStateChanged(playing) }
    }

    override fun onProgress(position: Long, duration: Long) {
        listeners.toList().forEach { it.onProgress(position, duration) }
    }

    override fun onEnded() {
        // Single cycle replays the same index; the other modes go on as next does, so in-order
        // playback returns to the first song after the last.
        if (playMode == PlayMode.PLAY_MODE_SINGLE_CYCLE) play(currentIndex) else next()
    }

    private companion object {
        const val DEFAULT_SECONDS = 180L
    }
}
