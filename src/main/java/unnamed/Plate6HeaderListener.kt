/*
 * Sets the title's alpha to the fraction scrolled: with totalScrollRange 300 and offset -150 the
 * alpha is 0.5, and fully collapsed it is 1.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment
import kotlin.math.abs

/**
 * The plate-6 header's scroll (kind 1): the title bar's title fades in as the header collapses and
 * shows the playlist's title.
 */
class Plate6HeaderListener(private val fragment: PlaylistDetailPlate6Fragment, private val kind: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val title = fragment.binding.titleBar.titleView
        title.text = fragment.playlistInfo?.title
        // A zero range, meaning nothing to scroll, keeps the title invisible instead of dividing
        // by zero.
        title.alpha = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
    }
}
