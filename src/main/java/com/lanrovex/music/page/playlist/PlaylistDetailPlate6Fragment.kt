/*
 * Variant of the playlist detail page whose header layout reports offset changes to
 * Plate6HeaderListener. The button wiring and the song request match the plain detail page, but it
 * has its own success and refresh callbacks. loadPlaylistInfo reads only the serialized
 * PlaylistInfo. loadSongs uses the id left in playlistId and skips the request when it is -1.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DetailActionListener
import unnamed.FragmentPlaylistDetailPlate6Binding
import unnamed.Plate6HeaderListener
import unnamed.Plate6Refresh
import unnamed.Plate6SongsCallback
import unnamed.PlaylistDetailCall
import unnamed.PlaylistDetailClickListener
import unnamed.RequestErrorCallback
import unnamed.ViewClickAction

@AndroidEntryPoint
class PlaylistDetailPlate6Fragment :
    Hilt_PlaylistDetailPlate6Fragment<FragmentPlaylistDetailPlate6Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_plate_6

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // setTitleBar pads the title bar by the status-bar height. The plain detail page instead
        // sizes a separate status-bar view.
        ImmersionBar.setTitleBar(this, binding.titleBar.root)
        binding.titleBar.back.setOnClickListener(PlaylistDetailClickListener(this, 0))
        val playAllButton = binding.playAllButton
        playAllButton.setOnClickListener(ViewClickAction(1, this, playAllButton))
        binding.saveButton.setOnClickListener(DetailActionListener(this, 1))
        binding.titleBar.more.setOnClickListener(PlaylistDetailClickListener(this, 1))
        binding.stateLayout.onRefresh { Plate6Refresh(this@PlaylistDetailPlate6Fragment, 0).invoke() }


        binding.headerLayout.addOnOffsetChangedListener(Plate6HeaderListener(this, 1))
    }

    override fun refreshData() {
    }

    override fun loadPlaylistInfo() {
        val playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        playlistId = playlistInfo?.playlistId ?: -1
        this.playlistInfo = playlistInfo
        binding.setPlaylistInfo(playlistInfo)
    }

    override fun loadSongs() {
        // With -1 no request is made, but the showLoading call below still runs.
        if (playlistId != -1) {
            val taskModel = taskViewModel
            val handle = taskModel.launchTask(PlaylistDetailCall(taskModel, playlistId, null, 0))
            handle.onSuccess = Plate6SongsCallback(this, 0)
            handle.onError = RequestErrorCallback(9)
        }
        binding.stateLayout.showLoading()
    }
}
