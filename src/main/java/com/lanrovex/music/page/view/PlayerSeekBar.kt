/*
 * Seek bar for the media service player. A ViewListener stays registered with the controller while
 * the view is attached, and a SeekListener handles changes to the bar. isTracking is a public
 * mutable flag that this file never reads or writes.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import unnamed.PlayerController
import unnamed.SeekListener
import unnamed.ViewListener

class PlayerSeekBar internal constructor(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, 0) {

    private val progressListener = ViewListener(5, this)
    /**
     * Read anew on each access, so it is null while MusicApp has no media service, and calls
     * through it then do nothing.
     */
    private val ytbController: PlayerController?
        get() {
            return MusicApp.mediaPlayService?.player
        }

    var isTracking = false

    init {
        // Set in code after the base constructor has read the attributes, so any progressDrawable
        // or thumb given in XML is replaced.
        progressDrawable = context.getDrawable(R.drawable.shape_audio_progress_detail)
        thumb = context.getDrawable(R.drawable.shape_audio_play_seekbar_thumb)

        setOnSeekBarChangeListener(SeekListener(this))

        // Subscribed at construction and again on each attach, and removed on detach.
        ytbController?.addListener(progressListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ytbController?.addListener(progressListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        ytbController?.removeListener(progressListener)
    }
}
