/*
 * Play/pause image view tied to the app's media service player. It reads two icon resource ids
 * from XML, sends clicks to a ClickHandler, and keeps a ViewListener registered with the player
 * while the view is attached. resumeIfReady lets the player view play, then resumes playback.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import unnamed.ClickHandler
import unnamed.PlayerController
import unnamed.ViewListener

internal class PlayerPlayView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {
    val pausedIconId: Int
    val playingIconId: Int

    private val playbackListener = ViewListener(4, this)

    /**
     * Looked up fresh on each use. It is null while MusicApp has no media service, and every call
     * made through it is then skipped.
     */
    private val ytbController: PlayerController?
        get() {
            return MusicApp.mediaPlayService?.player
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerPlayView)
        // 0 when the attribute is not set.
        pausedIconId = typedArray.getResourceId(R.styleable.PlayerPlayView_iconWhenPaused, 0)
        playingIconId = typedArray.getResourceId(R.styleable.PlayerPlayView_iconWhenPlaying, 0)
        typedArray.recycle()

        setOnClickListener(ClickHandler(9, this))

        // Added here and again on each attach, so a service that starts later is heard too.
        ytbController?.addListener(playbackListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ytbController?.addListener(playbackListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ytbController?.removeListener(playbackListener)
    }

    fun resumeIfReady() {
        // The player view is allowed to play before resume is called. Both steps are skipped when
        // there is no controller.
        ytbController?.playerHolder?.playerView?.setCanPlay(true)
        ytbController?.resume()
    }
}
