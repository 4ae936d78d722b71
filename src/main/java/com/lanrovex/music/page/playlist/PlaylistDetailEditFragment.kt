/*
 * Editing page for a playlist's cover, name and intro. initData binds the PlaylistInfo from the
 * arguments, which may be null. initView wires the back and confirm buttons and one listener for
 * each edit row, told apart by code. It also registers a GetContent launcher, whose result goes to
 * ActivityResultHandler.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.UploadFileInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityResultHandler
import unnamed.DetailEditClickListener
import unnamed.FragmentPlaylistDetailEditBinding

@AndroidEntryPoint
class PlaylistDetailEditFragment :
    Hilt_PlaylistDetailEditFragment<FragmentPlaylistDetailEditBinding>() {

    var playlistInfo: PlaylistInfo? = null
    var uploadFileInfo: UploadFileInfo? = null
    var activityResultLauncher: ActivityResultLauncher<String>? = null

    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_edit

    override fun initData() {
        // The cast is nullable, so a missing argument leaves playlistInfo null and binds null
        // instead of throwing.
        playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        binding.setPlaylistInfo(playlistInfo)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.toolbar)
        binding.title.text = getString(R.string.edit_playlist)
        binding.back.setOnClickListener(DetailEditClickListener(this, 0))
        binding.confirmButton.setOnClickListener(DetailEditClickListener(this, 1))

        // GetContent takes a MIME-type string as input and returns the chosen content Uri. The Uri
        // is null if the user backs out without picking anything.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(17, this))
        binding.coverItem.setOnClickListener(DetailEditClickListener(this, 2))
        binding.nameItem.setOnClickListener(DetailEditClickListener(this, 3))
        binding.introItem.setOnClickListener(DetailEditClickListener(this, 4))

    }

    override fun refreshData() {
    }
}
