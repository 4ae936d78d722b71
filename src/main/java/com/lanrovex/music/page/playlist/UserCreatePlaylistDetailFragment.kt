/*
 * Detail screen for one playlist the user created, identified by the "playlistId" argument.
 * loadPlaylistDetail fetches the playlist info and binds the header. Only when that succeeds does
 * it fetch the songs, and then updateSongCount refreshes the count header and switches between the
 * empty state and the list. playlistInfo is lateinit and is set only after a successful info load.
 * The menu, edit and share actions check isInitialized first and do nothing before then. The
 * playlist-delete event closes this screen, and the state layout's refresh runs the same two-step
 * load again.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.FragmentUserCreatePlaylistDetailBinding
import unnamed.PlaylistFragmentAction
import unnamed.SongShare

@AndroidEntryPoint
class UserCreatePlaylistDetailFragment : Hilt_UserCreatePlaylistDetailFragment<FragmentUserCreatePlaylistDetailBinding>() {
    
    lateinit var songAdapter: BindingAdapter
    lateinit var playlistInfo: PlaylistInfo
    var playlistId = -1
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()
    
    override fun getLayoutId(): Int = R.layout.fragment_user_create_playlist_detail
    
    override fun initData() {
        navigateBackOnBackPress()
        val args = arguments
        // Throws if the fragment has no arguments; a bundle without the key yields 0, which passes
        // the -1 guard in loadPlaylistDetail.
        playlistId = args?.getInt("playlistId")!!

        loadPlaylistDetail()
        // Deleting this playlist from anywhere pops this screen, since its data no longer exists.
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").observe(this) {
            navigateBack()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.toolbar)
        binding.titleBar.back.setOnClickListener {
            navigateBack()
        }
        val recyclerView = binding.list
        recyclerView.linear()
        songAdapter = recyclerView.setup { PlaylistFragmentAction(this@UserCreatePlaylistDetailFragment, 4).invoke(this, it) }
        songAdapter.models = ArrayList()
        binding.stateLayout.emptyLayout = R.layout.empty_user_create_playlist
        PlaylistFragmentAction(this, 3).invoke(binding.header.root, null)
        // The listener does nothing, but it stops taps on this header view from reaching views
        // behind it.
        binding.header.info.setOnClickListener { }
        binding.header.more.setOnClickListener {
            // Until the first info load succeeds, tapping more does nothing.
            if (!::playlistInfo.isInitialized) return@setOnClickListener
            val menu = PlaylistMenuDialogFragment()
            menu.arguments = bundleOf("playlistInfo" to playlistInfo)
            menu.show(childFragmentManager, "PlaylistMenuDialogFragment")
        }
        // The list and divider stay hidden until a load returns at least one song.
        setEmptyVisible(true)
        binding.titleBar.edit.setOnClickListener {
            if (!::playlistInfo.isInitialized) return@setOnClickListener
            findNavController().navigate(R.id.action_to_playlistDetailEditFragment, bundleOf("playlistInfo" to playlistInfo))
        }
        binding.header.play.setOnClickListener {
            // Plays from the first song; with no songs loaded the tap does nothing and no event is
            // posted.
            val songs = songAdapter.models.orEmpty().filterIsInstance<SongInfo>()
            if (songs.isNotEmpty()) {
                MusicApp.mediaPlayService?.player?.playSongs(songs, 0)
                LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
            }
        }
        binding.stateLayout.onRefresh {
            loadPlaylistDetail()
        }
        binding.header.share.setOnClickListener {
            if (::playlistInfo.isInitialized) SongShare.share(this, playlistInfo.playlistId, "playlist", playlistInfo.title)
        }

    }

    override fun refreshData() = loadPlaylistDetail()
    
    /**
     * The header is added only once and always sits at position 0, so notifyItemChanged(0) redraws
     * it with the new count. modelCount excludes the header, so 12 songs set songListSize to 12,
     * and that number is formatted with the playlist_num string.
     */
    fun updateSongCount() {
        sizeHeadInfo.songListSize = songAdapter.modelCount
        sizeHeadInfo.formatString = getString(R.string.playlist_num)
        if (songAdapter.headerCount == 0) songAdapter.addHeader(sizeHeadInfo)
        songAdapter.notifyItemChanged(0)

        // With no songs, the empty layout is shown and the list and divider are hidden.
        if (songAdapter.modelCount == 0) {
            binding.stateLayout.showEmpty()
            setEmptyVisible(true)
            return
        }
        binding.stateLayout.showContent()
        setEmptyVisible(false)
    }

    /**
     * A true argument means the playlist is empty, so it hides the divider and the list; false
     * shows both again.
     */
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
        // No request is made when no usable id was set.
        if (playlistId == -1) {
            return
        }

        // The loading view appears only before the first successful load. refresh=false keeps
        // showLoading from firing onRefresh, which would call this method again.
        if (!::playlistInfo.isInitialized){
            binding.stateLayout.showLoading(refresh = false)
        }

        val taskModel = taskViewModel
        // The id is copied so both chained requests use the same playlist, even if playlistId
        // changes meanwhile.
        val id = playlistId
        val task = taskModel.launchTask { ApiClient.service().getUserPlaylistDetail(id) }
        task.onSuccess = { result ->
            playlistInfo = result as PlaylistInfo
            binding.header.setPlaylistInfo(playlistInfo)
            val songs = taskModel.launchTask { ApiClient.service().getUserPlaylistSongPage(id, 1, -1) }
            songs.onSuccess = { page ->
                songAdapter.models = (page as ListData<*>).records.filterIsInstance<SongInfo>()
                updateSongCount()
            }
            songs.onError = { _, _ -> binding.stateLayout.showError() }
        }
        task.onError = { _, _ -> binding.stateLayout.showError() }
    }

}
