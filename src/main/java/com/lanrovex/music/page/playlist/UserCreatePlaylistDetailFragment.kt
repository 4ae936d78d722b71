package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionBarSetup
import unnamed.BindingRecyclerAdapter
import unnamed.FragmentUserCreatePlaylistDetailBinding
import unnamed.RecyclerSetup
import unnamed.StateType
import unnamed.ViewExtensions

@AndroidEntryPoint
class UserCreatePlaylistDetailFragment : BaseFragment<FragmentUserCreatePlaylistDetailBinding>() {
    
    lateinit var songAdapter: BindingRecyclerAdapter
    lateinit var playlistInfo: PlaylistInfo
    var playlistId = -1
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()
    
    override fun getLayoutId(): Int = R.layout.fragment_user_create_playlist_detail
    
    override fun initData() {
        observeData()
        val args = arguments
        // The !! throws if the fragment has no arguments. With arguments but no playlistId key,
        // getInt yields 0, which passes the -1 check below.
        playlistId = args?.getInt("playlistId")!!

        loadPlaylistDetail()
        // Any playlist deletion closes this screen; the event's payload is not compared with
        // playlistId.
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").observe(this) {
            requireActivity().finish()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ActionBarSetup.setupActionBar(this, binding.toolbar)
        binding.titleBar.back.setOnClickListener {
            requireActivity().finish()
        }
        val recyclerView = binding.list
        RecyclerSetup.setupList(recyclerView, 15)
        songAdapter = RecyclerSetup.setupAdapter(recyclerView) { }
        songAdapter.submit(ArrayList())
        binding.header.info.setOnClickListener { }
        binding.header.more.setOnClickListener { }
        // The list and divider stay hidden until a load reports at least one song.
        setEmptyVisible(true)
        ViewExtensions.click(binding.titleBar.edit) { }
        binding.header.play.setOnClickListener { }
        binding.stateLayout.b = {
            loadPlaylistDetail()
        }
        binding.header.share.setOnClickListener { }

    }

    override fun refreshData() = loadPlaylistDetail()
    
    fun updateSongCount() {
        val songCount = songAdapter.itemCount()
        sizeHeadInfo.setSongListSize(songCount)
        val text = getString(R.string.playlist_num)
        sizeHeadInfo.setFormatString(text)
        // Item 0 is rebound so it shows the new count, which relies on the size head being the
        // first item.
        songAdapter.notifyItemChanged(0)

        // Zero songs shows the empty state and keeps the list hidden; otherwise the list and
        // divider become visible.
        if (songAdapter.itemCount() == 0) {
            binding.stateLayout.i(StateType.EMPTY, null)
            setEmptyVisible(true)
            return
        }
        StateLayout.g(binding.stateLayout)
        setEmptyVisible(false)
    }

    fun setEmptyVisible(visible: Boolean){
        if (visible){
            binding.header.divider.visibility = View.GONE
            binding.list.visibility = View.GONE
            return
        }
        binding.header.divider.visibility = View.VISIBLE
        binding.list.visibility = View.VISIBLE
    }
    
    fun loadPlaylistDetail() {
        // -1 means no playlist id was set, so no request is made.
        if (playlistId == -1) {
            return
        }

        // The state-layout call runs only until the first successful result sets playlistInfo;
        // later reloads skip it.
        if (!::playlistInfo.isInitialized){
            StateLayout.h(binding.stateLayout, null, 7)
        }

        val taskModel = taskViewModel
        // Copying into a local val makes the request use the id as it was at call time.
        val id = playlistId
        val task = taskModel.request { taskModel.fetchPlaylistDetail(id) }
        task.onSuccess = { result ->
            playlistInfo = result as PlaylistInfo
            updateSongCount()
        }
        task.onError = { }
    }

}
