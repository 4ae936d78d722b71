/*
 * Playlist detail page built from two overrides: loadPlaylistInfo takes the playlist from the
 * arguments, and loadSongs requests its songs. The two share playlistId: loadSongs relies on the
 * value loadPlaylistInfo leaves there and sends the request only when it is not -1. Either way,
 * loadSongs then shows the loading state. The back, play-all, save and more buttons get listeners,
 * and the StateLayout refresh block runs PlaylistDetailRefresh.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DetailActionListener
import unnamed.FragmentPlaylistDetailBinding
import unnamed.PlaylistDetailCall
import unnamed.PlaylistDetailCallback
import unnamed.PlaylistDetailClickListener
import unnamed.PlaylistDetailRefresh
import unnamed.RequestErrorCallback
import unnamed.ViewClickAction

@AndroidEntryPoint
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment<FragmentPlaylistDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ImmersionBar.setStatusBarView(this, binding.statusBar)
        binding.titleBar.back.setOnClickListener(PlaylistDetailClickListener(this, 0))
        val playAllButton = binding.playAllButton
        playAllButton.setOnClickListener(ViewClickAction(1, this, playAllButton))
        binding.saveButton.setOnClickListener(DetailActionListener(this, 1))
        binding.titleBar.more.setOnClickListener(PlaylistDetailClickListener(this, 1))
        binding.stateLayout.onRefresh { PlaylistDetailRefresh(this@PlaylistDetailFragment, 0).invoke() }
    }

    override fun refreshData() {
    }

    override fun loadPlaylistInfo() {
        val playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        if (playlistInfo != null) {
            this.playlistInfo = playlistInfo
            binding.setPlaylistInfo(playlistInfo)
            playlistId = playlistInfo.playlistId
        } else {
            // No arguments gives -1. A bundle without "playlistId" gives 0, which passes the -1
            // check in loadSongs.
            playlistId = arguments?.getInt("playlistId") ?: -1
        }
    }

    override fun loadSongs() {
        if (playlistId != -1) {
            val taskModel = taskViewModel
            val handle = taskModel.launchTask(PlaylistDetailCall(taskModel, playlistId, null, 0))
            handle.onSuccess = PlaylistDetailCallback(this, 0)
            handle.onError = RequestErrorCallback(8)
        }
        binding.stateLayout.showLoading()
    }
}
