/*
 * Wraps the playlist-detail add-song layout in a FrameLayout so the layout can be used as a single
 * custom view. The binding is kept local, so callers get no handle to the inner views.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.intlscapp.hjmusic.R
import unnamed.LayoutPlaylistDetailAddSongBinding
import unnamed.dp

internal class PlayDetailAddSongButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    init {
        // Inflated with no parent, so the root's own layout_ sizes are dropped and the params
        // passed to addView decide its size.
        val binding = DataBindingUtil.inflate<LayoutPlaylistDetailAddSongBinding>(
            LayoutInflater.from(context),
            R.layout.layout_playlist_detail_add_song,
            null,
            false
        )

        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp))
    }
}
