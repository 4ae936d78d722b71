/*
 * Shows the songs of one playlist, given by the "playlistId" and "title" arguments, as a
 * two-column grid wrapped in a StateLayout for its loading, empty, error and content states.
 * initView creates the grid, the adapter and stateLayout. initData then registers the refresh
 * handler and calls showLoading, which runs it. The handler loads the songs, fills the adapter,
 * and switches to the empty state or the content state. Tapping a song plays the whole list
 * starting at that song and posts the show-play-detail event.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statelayout.stateCreate
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import unnamed.ApiClient
import unnamed.FragmentPlaylistVideoBinding

@AndroidEntryPoint
class PlaylistVideoFragment : Hilt_PlaylistVideoFragment<FragmentPlaylistVideoBinding>() {
    
    /**
     * Stays -1 only when there are no arguments; a bundle without the key gives 0 from getInt.
     */
    var playlistId = -1
    
    lateinit var songAdapter: BindingAdapter

    lateinit var stateLayout: StateLayout
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_video
    
    override fun initData() {
        val args = arguments
        playlistId = args?.getInt("playlistId") ?: -1
        val title = args?.getString("title")
        // The title comes straight from the arguments, so a missing title leaves the header text
        // empty.
        binding.header.tvTitle.text = title
        
        // The handler is registered before showLoading below, because showLoading triggers it.
        stateLayout.onRefresh {
            val task = taskViewModel.launchTask { ApiClient.service().getPlaylistSongPage(playlistId, 1, -1) }
            task.onSuccess = { page ->
                val songs = (page as ListData<*>).records.filterIsInstance<SongInfo>()
                songAdapter.models = songs
                if (songs.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
            }
            // Any failure switches the layout to its error state, which keeps its old models.
            task.onError = { _, _ -> stateLayout.showError() }
        }
        // With its default refresh flag, showLoading runs the onRefresh block above, and that
        // starts the first load.
        stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.header.toolbar)
        binding.header.ivBack.setOnClickListener {
            navigateBack()
        }
        val recyclerView = binding.list
        // stateCreate wraps the list in a StateLayout, which must exist before initData registers
        // the refresh handler.
        stateLayout = recyclerView.stateCreate()

        recyclerView.grid(2)
        songAdapter = recyclerView.setup {
            addType<SongInfo>(R.layout.item_user_song_list)
            onClick(R.id.view_root) {
                // The models are exactly the filtered songs, so modelPosition indexes the same
                // list; tapping the third song calls playSongs(songs, 2).
                MusicApp.mediaPlayService?.player?.playSongs(models.orEmpty().filterIsInstance<SongInfo>(), modelPosition)
                LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
            }
        }
        
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        // Every item takes one span, so the two-column grid always shows two songs per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        
        songAdapter.models = ArrayList()
        
    }
    
    /**
     * Left empty, so reloads happen only through the state layout's refresh.
     */
    override fun refreshData() {
    }

}
