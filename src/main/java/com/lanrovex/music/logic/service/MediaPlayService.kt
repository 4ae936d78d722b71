/*
 * Bound service that owns one binder and one player, each built lazily on first use; destroying
 * the service pauses the player before the base teardown runs.
 */
package com.lanrovex.music.logic.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.PlayServiceBinder
import unnamed.PlayerController

/** The music playing service; MusicApp binds it at start and keeps it in MusicApp.mediaPlayService. */
class MediaPlayService : Service() {
    private val binder by lazy { PlayServiceBinder(this) }

    /** The player every page plays through. */
    val player by lazy { PlayerController(this) }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // Reading player here builds it if nothing has used it yet.
        player.pause()
        super.onDestroy()
    }
}
