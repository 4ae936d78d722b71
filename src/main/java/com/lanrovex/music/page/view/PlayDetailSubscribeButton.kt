/*
 * Wraps the singer-detail subscribe layout in a FrameLayout, a full-width row 48.dp high. The
 * binding is public so callers can reach the inner views.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.intlscapp.hjmusic.R
import unnamed.LayoutSingerDetailSubscribeBinding
import unnamed.dp

class PlayDetailSubscribeButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Built during construction, before init runs, so it is ready when init adds its root.
     */
    val binding = DataBindingUtil.inflate<LayoutSingerDetailSubscribeBinding>(
        LayoutInflater.from(context),
        R.layout.layout_singer_detail_subscribe,
        null,
        false
    )

    init {
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp))
    }
}
