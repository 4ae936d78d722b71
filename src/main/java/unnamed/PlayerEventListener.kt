/*
 * Adapts player events to three screens chosen by kind, casting owner to that screen's type, so
 * owner must match its kind. Events a kind does not use fall through to nothing. The detail page's
 * UI is touched only while its view exists.
 */
package unnamed

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.lyric.LyricActivity
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.play.PlayDetailFragment

/**
 * The pages' player listener, by kind: 1 MainActivity shows the mini player once a song plays,
 * 3 PlayDetailFragment follows the song, the queue, the play state, loading and the play mode.
 * 0 LyricActivity shows a new song and loads its lyrics; its play button follows the play state.
 */
class PlayerEventListener(private val kind: Int, private val owner: Any) : PlayerListener {
    override fun onSongChanged(song: SongInfo?) {
        when (kind) {
            0 -> if (song != null) (owner as LyricActivity).let {
                it.binding.song = song
                it.binding.slLyric.showLoading()
            }
            // Kind 1 only ever sets playerState to true; a null song leaves it as it was.
            1 -> if (song != null) (owner as MainActivity).mainViewModel().playerState.value = true
            3 -> (owner as PlayDetailFragment).let {
                // songInfo is updated even without a view; only the UI refresh waits for one.
                it.songInfo = song
                if (it.view != null) it.updateUi()
            }
        }
    }

    override fun onQueueChanged(list: List<SongInfo>) {
        if (kind == 3) (owner as PlayDetailFragment).let { if (it.view != null) it.updateUi() }
    }

    override fun onPlayStateChanged(playing: Boolean) {
        if (kind == 0) (owner as LyricActivity).binding.layoutPlayer.ivAction.isSelected = playing
        if (kind == 3) (owner as PlayDetailFragment).let {
            if (it.view != null) it.binding.layoutPlayControl.layoutPlayButtons.ivPlayPause.isSelected = playing
        }
    }

    override fun onLoading(loading: Boolean) {
        if (kind == 3) (owner as PlayDetailFragment).let { if (it.view != null) it.setLoadingVisible(loading) }
    }

    override fun onPlayModeChanged(mode: PlayMode) {
        if (kind == 3) (owner as PlayDetailFragment).let { if (it.view != null) it.updatePlayModeIcon() }
    }
}
