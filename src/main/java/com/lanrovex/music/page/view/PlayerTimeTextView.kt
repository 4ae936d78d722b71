/*
 * Text view for a playback time. A ViewListener is registered with the media service player while
 * the view is attached. hourFormat and compactFormat are read once from XML and exposed as public
 * values, though nothing in this file reads them.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import unnamed.PlayerController
import unnamed.ViewListener

class PlayerTimeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    private val playbackListener = ViewListener(6, this)

    val hourFormat: Boolean
    val compactFormat: Boolean

    /**
     * Resolved on every access, so it is null while MusicApp has no media service, and the add and
     * remove calls are then skipped.
     */
    private val ytbController: PlayerController?
        get() {
            return MusicApp.mediaPlayService?.player
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerTimeTextView)
        // Both default to false.
        hourFormat = typedArray.getBoolean(R.styleable.PlayerTimeTextView_hourFormat, false)
        compactFormat = typedArray.getBoolean(R.styleable.PlayerTimeTextView_compactFormat, false)
        typedArray.recycle()

        // Overrides any android:text from XML, so the view shows this until other code sets the
        // text.
        text = "00:00"

        // Subscribed if the service already exists at construction, and again on each attach.
        ytbController?.addListener(playbackListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ytbController?.addListener(playbackListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing on detach keeps the player from holding this view after it leaves the window.
        ytbController?.removeListener(playbackListener)
    }
}
