/*
 * Shows one song's intro page. It binds the SongInfo passed under "songInfo", fills the title bar,
 * and pops the navigation back stack when back is pressed.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SongInfo

import unnamed.FragmentPlaySongIntroBinding

/**
 * 歌曲介绍
 */
class PlaySongIntroFragment : Hilt_PlaySongIntroFragment<FragmentPlaySongIntroBinding>() {
    override fun getLayoutId() = R.layout.fragment_play_song_intro

    /**
     * No refresh work, so the content is set only once, in initData.
     */
    override fun refreshData() = Unit

    override fun initData() {
        // Throws if the "songInfo" argument is missing.
        val songInfo = arguments?.getSerializable("songInfo") as SongInfo
        binding.setSongInfo(songInfo)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.layoutCollect.root)
        binding.layoutCollect.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutCollect.tvTitle.setText(getString(R.string.song_intro))
    }
}
