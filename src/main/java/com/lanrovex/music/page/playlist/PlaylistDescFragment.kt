/*
 * Read-only page that shows a playlist's description. The PlaylistInfo from the arguments is
 * handed to data binding, and the back button gets a click listener.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentClickListener
import unnamed.FragmentPlaylistDescBinding

@AndroidEntryPoint
class PlaylistDescFragment : Hilt_PlaylistDescFragment<FragmentPlaylistDescBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_playlist_desc

    override fun initData() {
        // The non-null cast throws if the "playlistInfo" argument is missing, so openers must
        // always pass it.
        val playlist = arguments?.getSerializable("playlistInfo") as PlaylistInfo
        binding.setPlaylistInfo(playlist)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.titleBar.titleLayout)
        binding.titleBar.ivBack.setOnClickListener(FragmentClickListener(11, this))
    }


    override fun refreshData() {
    }

}
