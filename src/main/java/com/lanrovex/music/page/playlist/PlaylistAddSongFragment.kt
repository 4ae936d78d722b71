/*
 * Screen for adding songs to one playlist, identified by the "playlistId" argument. The
 * StateLayout's refresh block is registered before showLoading is called, because showLoading runs
 * that block to load the first content. initView sets up an empty linear list. indexOfSong lets
 * the callbacks find where a given song object sits in that list.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddSongCallback
import unnamed.FragmentClickListener
import unnamed.FragmentPlaylistAddSongBinding

@AndroidEntryPoint
class PlaylistAddSongFragment : Hilt_PlaylistAddSongFragment<FragmentPlaylistAddSongBinding>() {
    var playlistId: Int = -1
    lateinit var bindingAdapter: BindingAdapter

    override fun getLayoutId(): Int = R.layout.fragment_playlist_add_song

    override fun initData() {
        // The value is -1 only when there are no arguments. A bundle without the key gives 0.
        playlistId = arguments?.getInt("playlistId") ?: -1
        binding.stateLayout.onRefresh { AddSongCallback(this@PlaylistAddSongFragment, 0).invoke(this, it) }
        binding.stateLayout.showLoading()
    }

    override fun refreshData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.titleBar.titleLayout)
        binding.titleBar.tvTitle.text = getString(R.string.add_song)
        binding.titleBar.ivBack.setOnClickListener(FragmentClickListener(10, this))
        binding.recyclerView.linear()
        bindingAdapter = binding.recyclerView.setup { AddSongCallback(this@PlaylistAddSongFragment, 1).invoke(this, it) }
        bindingAdapter.models = ArrayList<Any>()
    }

    // Position of the given song instance in the adapter's models, or -1.
    fun indexOfSong(song: SongInfo): Int {
        val list = bindingAdapter.models ?: return -1
        for ((index, value) in list.withIndex()) {
            // This compares identity, not equals: an equal but separate copy of the song is not
            // found, and the method returns -1.
            if (value === song) return index
        }
        return -1
    }
}
