/*
 * Playlist detail pages share this base fragment. It builds a vertical song list whose adapter
 * takes a song-count head item and song rows, and it leaves loading the playlist and its songs to
 * subclasses through two abstract loaders. initData always runs the back-press registration first,
 * then loadPlaylistInfo, then loadSongs. songAdapter is lateinit and assigned only in initView, so
 * a loader that reads it before initView has run throws.
 */
package com.lanrovex.music.page.playlist.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lanrovex.music.page.base.BaseFragment
import unnamed.DispatchingAction
import unnamed.PlaylistDetailViewModel

/**
 * 歌单详情页基类
 */
abstract class BasePlaylistDetailFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Read at click time by the detail-info listener, so it may still be null if no loader has set
     * it yet.
     */
    var playlistInfo: PlaylistInfo? = null

    lateinit var songAdapter: BindingAdapter

    /**
     * Starts at -1, and nothing in this class changes it.
     */
    var playlistId = -1

    var selectedIndex = -1

    private val playlistViewModel: PlaylistDetailViewModel by viewModels()

    /**
     * One shared head item, so a subclass can update its fields instead of adding a new header.
     */
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    /**
     * Final so subclasses only supply the two loaders; navigateBackOnBackPress always runs before
     * loadPlaylistInfo and loadSongs, and that order cannot be changed.
     */
    final override fun initData() {
        navigateBackOnBackPress()
        loadPlaylistInfo()
        loadSongs()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val rv = view.findViewById<RecyclerView>(R.id.rv_list)
        // 纵向线性列表，全部使用默认参数
        rv.linear()
        songAdapter = rv.setup {
            addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
            addType<SongInfo>(R.layout.item_user_song_list)
            // Inside onClick, this is the tapped row's view holder, which is passed along with the
            // fragment and code 3.
            onClick(R.id.view_root) { DispatchingAction(3, this@BasePlaylistDetailFragment, this).invoke() }
        }
        // Starts with an empty list so the adapter has models before either loader fills it.
        songAdapter.models = ArrayList()

        // The lookup is nullable, so a layout without cl_detail_info simply gets no description
        // navigation.
        val clInfo = view.findViewById<View?>(R.id.cl_detail_info)
        clInfo?.setOnClickListener {
            findNavController().navigate(R.id.action_to_playlistDescFragment, bundleOf("playlistInfo" to playlistInfo))
        }
    }

    abstract fun loadPlaylistInfo()

    abstract fun loadSongs()

}
