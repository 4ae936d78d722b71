/*
 * Small callables wired into LyricActivity and its taskViewModel. Request blocks are suspend
 * functions of a CoroutineScope that call ApiClient.service(). launchTask returns a handle whose
 * onSuccess gets the result as Any? and whose onError gets two values, the second shown as the
 * message. Success handlers change the page or the song and show a toast, and the feedback
 * handlers dismiss the loading dialog first in both outcomes.
 */
package unnamed

import android.view.View
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.LyricsInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.lyric.LyricActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The lyric StateLayout's blocks, by kind: 2 its refresh (loads the shown song's lyrics: text shows
 * the content, none the empty view, a failure the error view); 3 its empty view, where a tap reports
 * the missing lyrics (LyricClickListener's default kind).
 */
class LyricStateCallbacks(private val activity: LyricActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, tag: Any?): Any? {
        // For kind 3 the receiver is a plain View, not the StateLayout; every other kind treats
        // the receiver as the StateLayout.
        if (kind == 3) {
            (receiver as View).setOnClickListener(LyricClickListener(activity, 2))
            return Unit
        }
        val stateLayout = receiver as StateLayout
        // The song bound on the page wins, and the player's current song is the fallback, so a
        // page without a bound song still asks for what is playing.
        val videoId = (activity.binding.song ?: LyricActivity.currentPlayer()?.currentSong)?.videoId
        // Without a video id there is nothing to request, so the empty view shows and no task
        // starts.
        if (videoId == null) {
            stateLayout.showEmpty()
            return Unit
        }
        val handle = activity.taskViewModel.launchTask(LyricsRequest(videoId))
        // Blank or missing text counts as no lyrics; for example, a lyric of only spaces shows the
        // empty view, not an empty content page.
        handle.onSuccess = {
            val lyric = (it as LyricsInfo?)?.lyric
            if (lyric.isNullOrBlank()) stateLayout.showEmpty()
            else {
                activity.binding.tvLyric.text = lyric
                stateLayout.showContent()
            }
        }
        handle.onError = { _, _ -> stateLayout.showError() }
        return Unit
    }
}

/** Asks the server for the lyrics of videoId. */
class LyricsRequest(private val videoId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().getLyrics(videoId)
}

/** Kind 0: fills the lyric page's player bar from the player (its song, lyrics and play state) and starts the title's marquee. */
class LyricRunnable(private val activity: LyricActivity, private val kind: Int) : Runnable {
    override fun run() {
        val player = LyricActivity.currentPlayer()
        // Both reads go through player?, so with no player the song passed is null and ivAction
        // ends unselected.
        activity.callback.onSongChanged(player?.currentSong)
        activity.binding.layoutPlayer.ivAction.isSelected = player?.isPlaying == true
        activity.binding.layoutPlayer.tvName.isSelected = true
    }
}

/** The lyric page's play button: plays or pauses. */
class LyricBarClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing when no player is available.
        LyricActivity.currentPlayer()?.togglePlay()
    }
}

/** Sends feedback text to the server (the first argument is not used). */
class FeedbackRequest(private val kind: Int, completion: Any?, private val viewModel: TaskViewModel, private val content: String) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().sendFeedback(content)
}

/** The lyric report was sent: the loading dialog closes and the user is thanked. */
class FeedbackSuccessHandler(private val activity: LyricActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        activity.dismissLoading()
        ToastUtils.show(activity.getString(R.string.feedback_success))
        return Unit
    }
}

/** The lyric report failed: the loading dialog closes and the server's message shows. */
class FeedbackErrorHandler(private val activity: LyricActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(status: Any?, msg: Any?): Any? {
        activity.dismissLoading()
        ToastUtils.show(msg as String?)
        return Unit
    }
}

/** The favourite change was saved: the song's flag follows it and the user is told. */
class FavoriteSuccessHandler(private val song: SongInfo, private val adding: Boolean, private val activity: LyricActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        // isFavorite is an Int flag, 1 after adding and 0 after removing, and it changes only once
        // the server has answered with success.
        song.isFavorite = if (adding) 1 else 0
        ToastUtils.show(activity.getString(if (adding) R.string.lyric_favorite_added else R.string.lyric_favorite_removed))
        return Unit
    }
}

/** The favourite change failed: the server's message shows. */
class FavoriteErrorHandler(private val song: SongInfo, private val adding: Boolean, private val activity: LyricActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(status: Any?, msg: Any?): Any? {
        // The song's flag is left as it was, since only the success handler writes it.
        ToastUtils.show(msg as String?)
        return Unit
    }
}
