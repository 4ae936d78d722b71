/*
 * Bottom-sheet menu for one playlist, read from the arguments. Its edit, delete and cancel buttons
 * share one listener class, told apart by codes 0 to 2.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPlaylistMenuDialogBinding
import unnamed.PlaylistMenuClickListener

@AndroidEntryPoint
class PlaylistMenuDialogFragment :
    Hilt_PlaylistMenuDialogFragment<FragmentPlaylistMenuDialogBinding>() {
    var playlistInfo: PlaylistInfo? = null

    override fun getLayoutId(): Int = R.layout.fragment_playlist_menu_dialog
    override fun isBottomDialog(): Boolean = true

    override fun initData() {
        // The non-null cast throws if "playlistInfo" is missing, so whoever opens the menu must
        // pass it.
        playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.editButton.setOnClickListener(PlaylistMenuClickListener(this, 0))
        binding.deleteButton.setOnClickListener(PlaylistMenuClickListener(this, 1))
        binding.cancelButton.setOnClickListener(PlaylistMenuClickListener(this, 2))
    }
}
