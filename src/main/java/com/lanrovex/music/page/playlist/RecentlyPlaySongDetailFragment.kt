package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionBarSetup
import unnamed.BindingRecyclerAdapter
import unnamed.FragmentRecentlyPlaySongDetailBinding
import unnamed.RecyclerSetup

@AndroidEntryPoint
class RecentlyPlaySongDetailFragment : BaseFragment<FragmentRecentlyPlaySongDetailBinding>() {

    lateinit var songAdapter: BindingRecyclerAdapter
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()
    override fun getLayoutId(): Int = R.layout.fragment_recently_play_song_detail

    override fun initData() {
        observeData()
        StateLayout.h(binding.stateLayout, null, 7)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ActionBarSetup.setupActionBar(this, binding.toolbar)

        // Back finishes the whole host activity, not just this fragment.
        binding.header.back.setOnClickListener {
            requireActivity().finish()
        }
        val recyclerView = binding.list
        RecyclerSetup.setupList(recyclerView, 15)
        // songAdapter is lateinit and assigned only here, so reading it before initView runs
        // throws.
        songAdapter = RecyclerSetup.setupAdapter(recyclerView) { }
        songAdapter.submit(ArrayList())
        binding.stateLayout.c = { }

    }

    override fun refreshData() {
    }

}
