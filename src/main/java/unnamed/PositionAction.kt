/*
 * Runs a deferred action bound to one list position; target is cast to the fragment the kind
 * expects, so a target of the wrong type fails with a ClassCastException when invoked.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.search.SearchFragment

/**
 * An action on one list position, chosen by kind: 0 the comment at position was reported, so it
 * leaves PlayCommentDialogFragment's list; 1 (and any other) plays SearchFragment's results from
 * position and shows the player.
 */
class PositionAction(private val position: Int, private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as PlayCommentDialogFragment).commentAdapter.removeAt(position)
            else -> {
                val fragment = target as SearchFragment
                // Nothing is played when the media service or its player is absent, but the
                // play-detail event is posted anyway.
                MusicApp.mediaPlayService?.player?.playSongs(fragment.searchResultAdapter.items, position)
                LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
            }
        }
        return Unit
    }
}
