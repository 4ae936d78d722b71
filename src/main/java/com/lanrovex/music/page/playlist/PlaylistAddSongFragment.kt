package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddSongCallback
import unnamed.FragmentClickListener
import unnamed.FragmentPlaylistAddSongBinding
import unnamed.StatusBarHelper
import unnamed.ju
import unnamed.vf3

@AndroidEntryPoint
class PlaylistAddSongFragment : Hilt_PlaylistAddSongFragment<FragmentPlaylistAddSongBinding>() {
    /**
     * -1 means no playlist id is known.
     */
    var playlistId: Int = -1
    /**
     * Anything that reads this before initView assigns it, indexOfSong included, throws.
     */
    lateinit var bindingAdapter: ju

    override val layoutId: Int
        get() = R.layout.fragment_playlist_add_song

    override fun initData() {
        // getInt returns 0 for a missing key, so the -1 fallback applies only when arguments is
        // null.
        playlistId = arguments?.getInt("playlistId") ?: -1
        binding.stateLayout.c = AddSongCallback(this, 0)
        binding.stateLayout.showLoading()
    }

    override fun refreshData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarHelper.applyTitleBar(this, binding.titleBar.statusBar)
        binding.titleBar.title.text = getString(R.string.add_song)
        binding.titleBar.back.setOnClickListener(FragmentClickListener(10, this))
        vf3.x(binding.recyclerView, 15)
        bindingAdapter = vf3.I(binding.recyclerView, AddSongCallback(this, 1))
        bindingAdapter.l(ArrayList<Any>())
    }

    // Position of the given song instance in the adapter's models, or -1.
    fun indexOfSong(song: SongInfo): Int {
        // If the model list is null, the result is -1.
        val list = bindingAdapter.p ?: return -1
        for ((index, value) in list.withIndex()) {
            // This matches by identity, so an equal but separate SongInfo copy is not found.
            if (value === song) return index
        }
        return -1
    }
}
