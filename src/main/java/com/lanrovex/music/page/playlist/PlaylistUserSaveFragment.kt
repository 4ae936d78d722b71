package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BindingRecyclerAdapter
import unnamed.FragmentPlaylistUserSaveBinding
import unnamed.LoginManager
import unnamed.RecyclerSetup
import unnamed.UserPlaylistViewModel
import unnamed.ValueProvider

@AndroidEntryPoint
class PlaylistUserSaveFragment : BaseFragment<FragmentPlaylistUserSaveBinding>() {
    
    private val viewModel: UserPlaylistViewModel by viewModels()
    lateinit var adapter: BindingRecyclerAdapter
    private val isEditMode by lazy { ValueProvider() }
    var isLoaded = false
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_user_save
    
    override fun initData() {
        loadSavedPlaylists()
        // Only playlist updates reload this list. Deletion events are not observed here.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            loadSavedPlaylists()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.list
        RecyclerSetup.setupList(recyclerView, 15)
        
        adapter = RecyclerSetup.setupAdapter(recyclerView) { }
        // The adapter starts empty, so it has data before any load returns.
        adapter.submit(ArrayList())
    }

    override fun refreshData() = loadSavedPlaylists()
    
    fun loadSavedPlaylists() {
        // Signed-out users get no request, and the adapter keeps its current list.
        if (!LoginManager.instance().isLoggedIn) {
            return
        }

        val taskModel = taskViewModel
        val task = taskModel.request { taskModel.fetchUserPlaylists() }
        task.onSuccess = { }
        task.onError = { }
    }
}
