package com.lanrovex.music.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/** The sleep-timer service; MusicApp binds it at start and keeps it in MusicApp.countDownService. */
class MusicCountDownService : Service() {
    inner class CountDownBinder : Binder() {
        val service: MusicCountDownService get() = this@MusicCountDownService
    }

    private val binder = CountDownBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
