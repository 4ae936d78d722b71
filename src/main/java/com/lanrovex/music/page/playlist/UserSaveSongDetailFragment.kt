/*
 * Shows the songs the user has saved in a list inside binding.stateLayout. initView registers the
 * refresh handler, which loads the favorite-song page, fills the adapter, and picks the empty
 * state or the content state. initData then calls showLoading, which runs that handler. Tapping a
 * song passes code 17, this fragment and the tapped song to DispatchingAction.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import dagger.hilt.android.AndroidEntryPoint
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import unnamed.ApiClient
import unnamed.DispatchingAction
import unnamed.FragmentUserSaveSongDetailBinding

@AndroidEntryPoint
class UserSaveSongDetailFragment : Hilt_UserSaveSongDetailFragment<FragmentUserSaveSongDetailBinding>() {

    lateinit var songAdapter: BindingAdapter
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()
    override fun getLayoutId(): Int = R.layout.fragment_user_save_song_detail

    override fun initData() {
        // Back presses leave through navigateBack, the same path as the header's back button.
        navigateBackOnBackPress()
        // With its default refresh flag, showLoading runs the onRefresh block registered in
        // initView, and that starts the load.
        binding.stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.toolbar)

        binding.header.back.setOnClickListener {
            navigateBack()
        }
        val recyclerView = binding.list
        recyclerView.linear()
        songAdapter = recyclerView.setup {
            addType<SongInfo>(R.layout.item_user_song_list)
            onClick(R.id.view_root) { DispatchingAction(17, this@UserSaveSongDetailFragment, getModel<SongInfo>()).invoke() }
        }
        songAdapter.models = ArrayList()
        // An empty result shows this layout instead of the list.
        binding.stateLayout.emptyLayout = R.layout.empty_save_song
        binding.stateLayout.onRefresh {
            val task = taskViewModel.launchTask { ApiClient.service().getFavoriteSongPage(1, -1) }
            task.onSuccess = { page ->
                val songs = (page as ListData<*>).records.filterIsInstance<SongInfo>()
                songAdapter.models = songs
                if (songs.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
            }
            // Any failure shows the error state, and the previous rows are kept.
            task.onError = { _, _ -> binding.stateLayout.showError() }
        }
        binding.header.more.setOnClickListener { }

    }

    /**
     * Left empty, so reloading goes only through the state layout's refresh.
     */
    override fun refreshData() {
    }


}
