package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BindingRecyclerAdapter
import unnamed.LoginManager
import unnamed.RecyclerSetup
import unnamed.RecyclerViewBinding
import unnamed.UserPlaylistViewModel
import unnamed.ValueProvider

@AndroidEntryPoint
class PlaylistUserCreateFragment : BaseFragment<RecyclerViewBinding>() {
    
    private val viewModel: UserPlaylistViewModel by viewModels()
    lateinit var bindingAdapter: BindingRecyclerAdapter
    private val isEditMode by lazy { ValueProvider() }
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_user_create
    
    override fun initData() {
        loadUserPlaylists()
        // The fragment is the lifecycle owner, so both observers stop when it is destroyed.
        // Editing or deleting a playlist elsewhere reloads this list.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            loadUserPlaylists()
        }
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").observe(this) {
            loadUserPlaylists()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.list
        RecyclerSetup.setupList(recyclerView, 15)
        
        bindingAdapter = RecyclerSetup.setupAdapter(recyclerView) { }
        // The adapter starts with an empty list, so it has data before the first load returns.
        bindingAdapter.submit(ArrayList())
    }

    override fun refreshData() = loadUserPlaylists()

    // Refreshes the trailing model with the current item count and re-adds it after the items
    fun updateEditState() {
        // The count is read before the trailing model is added again below.
        isEditMode.value = bindingAdapter.itemCount()
        bindingAdapter.setSelection(isEditMode, false)
        if (bindingAdapter.itemCount() > 0) {
            bindingAdapter.addFooter(isEditMode, bindingAdapter.items.size)
        }
    }
    
    fun loadUserPlaylists() {
        // Signed-out users get no request, and the list keeps whatever it last showed.
        if (!LoginManager.instance().isLoggedIn) {
            return
        }

        val taskModel = taskViewModel
        val task = taskModel.request { taskModel.fetchUserPlaylists() }
        task.onSuccess = { updateEditState() }
        task.onError = { }
    }
}
