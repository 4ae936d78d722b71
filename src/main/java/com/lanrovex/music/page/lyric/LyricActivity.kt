/*
 * Builds the lyric screen by wiring click, refresh and empty-state callbacks, and follows the
 * current player for as long as the activity lives. initData registers one PlayerEventListener and
 * onDestroy removes that same instance. Both calls are skipped when no media service is running.
 */
package com.lanrovex.music.page.lyric

import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityLyricBinding
import unnamed.LyricBarClickListener
import unnamed.LyricClickListener
import unnamed.LyricRunnable
import unnamed.LyricStateCallbacks
import unnamed.PlayerController
import unnamed.PlayerEventListener

@AndroidEntryPoint
class LyricActivity : Hilt_LyricActivity<ActivityLyricBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_lyric
    }

    override fun initView() {
        binding.tvBack.setOnClickListener(LyricClickListener(this, 0))
        binding.slLyric.onRefresh { LyricStateCallbacks(this@LyricActivity, 2).invoke(this, it) }
        // post queues the runnable on the main thread, so it runs after the view is attached
        // rather than during initView.
        binding.layoutPlayer.tvName.post(LyricRunnable(this, 0))
        binding.layoutPlayer.ivAction.setOnClickListener(LyricBarClickListener())
        binding.clLyric.setOnClickListener(LyricClickListener(this, 1))
        binding.slLyric.emptyLayout = R.layout.empty_lyric
        binding.slLyric.onEmpty { LyricStateCallbacks(this@LyricActivity, 3).invoke(this, it) }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade-and-scale pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.anim_fade_scale_in, R.anim.anim_fade_scale_out)
    }

    override fun initData() {
        currentPlayer()?.addListener(callback)
    }

    /**
     * Kept as a field so the instance removed in onDestroy is the one added in initData, and
     * removal can match it.
     */
    val callback = PlayerEventListener(0, this)

    override fun onDestroy() {
        super.onDestroy()
        // If the service is gone by now, removal is skipped along with the player.
        currentPlayer()?.removeListener(callback)
    }

    companion object {

        const val LYRIC_KIND = 0

        @JvmStatic
        fun currentPlayer(): PlayerController? {
            // Null whenever mediaPlayService is null, so callers must handle a missing player.
            return MusicApp.mediaPlayService?.player
        }
    }
}
