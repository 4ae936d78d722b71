package com.lanrovex.music.page.lyric

import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityLyricBinding
import unnamed.AudioPlayer
import unnamed.LyricBarClickListener
import unnamed.LyricClickListener
import unnamed.LyricRunnable
import unnamed.LyricStateCallbacks
import unnamed.PlayerEventListener

@AndroidEntryPoint
class LyricActivity : BaseActivity<ActivityLyricBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_lyric
    }

    override fun initView() {
        binding.tvBack.setOnClickListener(LyricClickListener(this, 0))
        binding.slLyric.c = LyricStateCallbacks(this, 2)
        // Posted so it runs after tvName is attached, not during initView.
        binding.layoutPlayer.tvName.post(LyricRunnable(this, 0))
        binding.layoutPlayer.ivAction.setOnClickListener(LyricBarClickListener())
        binding.clLyric.setOnClickListener(LyricClickListener(this, 1))
        binding.slLyric.b = LyricStateCallbacks(this, 3)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the fade and scale animation replaces the default close
        // transition.
        overridePendingTransition(R.anim.anim_fade_scale_in, R.anim.anim_fade_scale_out)
    }

    override fun initData() {
        currentPlayer()?.addListener(callback)
    }

    /**
     * Kept as one instance so onDestroy removes the same listener that initData added.
     */
    val callback = PlayerEventListener(0, this)

    override fun onDestroy() {
        super.onDestroy()
        currentPlayer()?.removeListener(callback)
    }

    companion object {

        const val LYRIC_KIND = 0

        @JvmStatic
        fun currentPlayer(): AudioPlayer? {
            // Null while the play service is absent, so callers must use safe calls.
            return MusicApp.mediaPlayService?.player
        }
    }
}
