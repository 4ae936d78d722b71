/*
 * Lists the playlists the signed-in user has saved, taken from the favoritePlaylist part of the
 * user-playlist response, and reloads them on each playlist-update event. Tapping a row passes the
 * current activity and the playlist id to OpenPlaylistRequest. The success callback needs adapter,
 * which is only assigned in initView.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPlaylistUserSaveBinding
import unnamed.ApiClient
import unnamed.OpenPlaylistRequest
import unnamed.UserSession
import unnamed.UserPlaylistViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lanrovex.music.logic.bean.UserPlaylistInfo

@AndroidEntryPoint
class PlaylistUserSaveFragment : Hilt_PlaylistUserSaveFragment<FragmentPlaylistUserSaveBinding>() {
    
    private val viewModel: UserPlaylistViewModel by viewModels()
    lateinit var adapter: BindingAdapter
    var isLoaded = false
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_user_save
    
    override fun initData() {
        loadSavedPlaylists()
        // Any post of this event reloads the list, whatever its payload.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            loadSavedPlaylists()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.list
        recyclerView.linear()
        
        adapter = recyclerView.setup {
            addType<UserPlaylistInfo.Playlist>(R.layout.item_playlist_list)
            onClick(R.id.view_root) {
                OpenPlaylistRequest(requireActivity(), null, getModel<UserPlaylistInfo.Playlist>().playlistId).invoke()
            }
        }
        // An empty starting list means the screen shows no rows until the first response arrives.
        adapter.models = ArrayList()
    }

    override fun refreshData() = loadSavedPlaylists()
    
    fun loadSavedPlaylists() {
        // When signed out, no request is made and the current rows stay.
        if (!UserSession().isLoggedIn) {
            return
        }

        val taskModel = taskViewModel
        val task = taskModel.launchTask { ApiClient.service().getUserPlaylists() }
        // A null favoritePlaylist becomes an empty list instead of leaving the old rows in place.
        task.onSuccess = { adapter.models = (it as UserPlaylistInfo).favoritePlaylist.orEmpty() }
        // Errors are swallowed and the previous rows remain.
        task.onError = { _, _ -> }
    }
}
