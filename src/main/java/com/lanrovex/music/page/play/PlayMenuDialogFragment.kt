/*
 * Shows a bottom dialog of actions for one song. initData reads the song and a MenuConfig from the
 * arguments and shows or hides each entry. Artist and report entries are always shown, and the
 * playlist entry is also hidden when the service player's queue is missing or empty. initView
 * sends each entry to MenuClickListener, or to a throttled MenuThrottleAction for album and
 * report.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo

import unnamed.FragmentPlayMenuDialogBinding
import unnamed.MenuAdapter
import unnamed.MenuClickListener
import unnamed.MenuConfig
import unnamed.MenuThrottleAction
import unnamed.OptionCallback
import unnamed.PlaySource
import unnamed.PlayerConfig
import unnamed.clickThrottle

/**
 * 更多弹窗
 */
class PlayMenuDialogFragment : Hilt_PlayMenuDialogFragment<FragmentPlayMenuDialogBinding>() {

    /**
     * Filled in initData from the arguments. Reading it before that throws.
     */
    lateinit var songInfo: SongInfo
    var menuAdapter: MenuAdapter? = null

    var menuListener: OptionCallback? = null
    override fun isBottomDialog() = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_play_menu_dialog
    }

    override fun initData() {
        // Both casts throw if the arguments or the key are missing, so callers must supply
        // "songInfo" and "menuConfig".
        songInfo = arguments?.getSerializable("songInfo") as SongInfo
        val menuConfig = arguments?.getSerializable("menuConfig") as MenuConfig
        binding.tvEditInfo.isVisible = menuConfig.showEditInfo
        binding.tvPlayList.isVisible = menuConfig.showPlayList
        binding.tvArtist.isVisible = true
        binding.tvMv.isVisible = menuConfig.showMv
        binding.tvAlbum.isVisible = menuConfig.showAlbum
        binding.tvReport.isVisible = true
        binding.tvShare.isVisible = menuConfig.showShare

        val player = when (PlayerConfig.playSource) {
            PlaySource.SERVICE -> MusicApp.mediaPlayService?.player
            else -> null
        }
        val queueList: Collection<*>? = player?.playList

        // Overrides menuConfig.showPlayList. A non-service source also lands here, because the
        // player is null.
        if (queueList == null || queueList.isEmpty()) {
            binding.tvPlayList.isVisible = false
        }
        binding.setSongInfo(songInfo)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvEditInfo.setOnClickListener(MenuClickListener(this, 0))
        binding.tvPlayList.setOnClickListener(MenuClickListener(this, 1))

        binding.tvArtist.setOnClickListener(MenuClickListener(this, 2))

        // Album and report use clickThrottle instead of a plain listener, so rapid repeat taps are
        // throttled.
        binding.tvAlbum.clickThrottle(MenuThrottleAction(this, 0))

        binding.tvMv.setOnClickListener(MenuClickListener(this, 3))

        binding.tvShare.setOnClickListener(MenuClickListener(this, 4))

        binding.tvReport.clickThrottle(MenuThrottleAction(this, 1))
    }
}
