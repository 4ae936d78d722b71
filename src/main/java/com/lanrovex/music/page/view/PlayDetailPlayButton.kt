/*
 * Wraps the playlist-detail play layout in a FrameLayout so the layout can be placed as a single
 * custom view. The binding is local, so callers cannot reach the inner views.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.intlscapp.hjmusic.R
import unnamed.LayoutPlaylistDetailPlayBinding
import unnamed.dp

internal class PlayDetailPlayButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    init {
        val binding = DataBindingUtil.inflate<LayoutPlaylistDetailPlayBinding>(
            LayoutInflater.from(context),
            R.layout.layout_playlist_detail_play,
            null,
            false
        )

        // With no parent at inflation, the root's XML sizes are dropped, and these params give
        // full width and a height of 48.dp.
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp))
    }
}
