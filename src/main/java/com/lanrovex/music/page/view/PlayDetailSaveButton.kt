/*
 * Wraps the playlist-detail save layout in a FrameLayout. Unlike the add-song and play wrappers,
 * it keeps the binding as a public value, so callers can reach the inner views.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.intlscapp.hjmusic.R
import unnamed.PlaylistCollectBinding
import unnamed.dp

class PlayDetailSaveButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Inflated with no parent, so the root's own XML sizes are dropped and the addView params
     * below set them.
     */
    val binding = DataBindingUtil.inflate<PlaylistCollectBinding>(
        LayoutInflater.from(context),
        R.layout.layout_playlist_detail_save,
        null,
        false
    )

    init {
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp))
    }
}
