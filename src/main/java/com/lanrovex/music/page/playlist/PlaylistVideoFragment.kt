package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionBarSetup
import unnamed.BindingRecyclerAdapter
import unnamed.FragmentPlaylistVideoBinding
import unnamed.RecyclerSetup
import unnamed.ViewExtensions

@AndroidEntryPoint
class PlaylistVideoFragment : BaseFragment<FragmentPlaylistVideoBinding>() {
    
    var playlistId = -1
    
    lateinit var songAdapter: BindingRecyclerAdapter

    lateinit var stateLayout: StateLayout
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_video
    
    override fun initData() {
        val args = arguments
        // With no arguments the id falls back to -1. With arguments but no playlistId key,
        // Bundle.getInt returns 0, not -1.
        playlistId = args?.getInt("playlistId") ?: -1
        val title = args?.getString("title")
        // A missing title sets null, which shows as empty text.
        binding.header.title.text = title
        
        stateLayout.c = { }
        StateLayout.h(stateLayout, null, 7)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ActionBarSetup.setupActionBar(this, binding.header.toolbar)
        binding.header.back.setOnClickListener {
            requireActivity().finish()
        }
        val recyclerView = binding.list
        // initData reads stateLayout, so this assignment must happen before initData runs or the
        // lateinit access throws.
        stateLayout = ViewExtensions.wrap(recyclerView)

        RecyclerSetup.setupGrid(recyclerView, 2, 14)
        songAdapter = RecyclerSetup.setupAdapter(recyclerView) { }
        
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        // Every item takes one of the 2 spans, so items sit two per row. A full-width item would
        // need a span size of 2.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        
        songAdapter.submit(ArrayList())
        
    }
    
    override fun refreshData() {
    }

}
