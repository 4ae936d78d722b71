package com.lanrovex.music.page.playlist.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.page.base.BaseFragment
import unnamed.PlaylistDetailViewModel
import unnamed.e35
import unnamed.ju
import unnamed.vf3

/**
 * 歌单详情页基类
 */
abstract class BasePlaylistDetailFragment<T : e35> : BaseFragment<T>() {

    var playlistInfo: PlaylistInfo? = null

    lateinit var songAdapter: ju

    var selectedIndex = -1

    private val playlistViewModel: PlaylistDetailViewModel by viewModels()

    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    /**
     * Final so subclasses only supply the two loaders; observeData always runs before
     * loadPlaylistInfo and loadSongs, and that order cannot be changed.
     */
    final override fun initData() {
        observeData()
        loadPlaylistInfo()
        loadSongs()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val rv = view.findViewById<RecyclerView>(R.id.rv_list)
        // 纵向线性列表，全部使用默认参数
        vf3.x(rv, 15)
        songAdapter = vf3.I(rv) {

        }
        // The adapter starts with an empty list, so it already holds data before either load
        // finishes.
        songAdapter.l(ArrayList())

        val clInfo = view.findViewById<View?>(R.id.cl_detail_info)
        clInfo?.setOnClickListener {

        }
    }

    abstract fun loadPlaylistInfo()

    abstract fun loadSongs()

}
