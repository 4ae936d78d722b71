/*
 * Shows the signed-in user's own playlists as a vertical list, followed by a footer row that shows
 * how many there are. Every load replaces the list with the response's userPlaylist entries and
 * then rebuilds the footer from the new count. Any post of the playlist-update or playlist-delete
 * event triggers a full reload. The success callback writes to bindingAdapter, which is only
 * assigned in initView. Tapping a row opens the detail screen and passes the playlist id under
 * "playlistId".
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.UserSession
import unnamed.RecyclerViewBinding
import unnamed.UserPlaylistViewModel
import androidx.databinding.ObservableField
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lanrovex.music.logic.bean.UserPlaylistInfo

@AndroidEntryPoint
class PlaylistUserCreateFragment : Hilt_PlaylistUserCreateFragment<RecyclerViewBinding>() {
    
    private val viewModel: UserPlaylistViewModel by viewModels()
    lateinit var bindingAdapter: BindingAdapter
    /**
     * The same footer instance is reused on every reload, so removeFooter can find and drop it
     * before it is added again.
     */
    private val playlistCount by lazy { ObservableField<Int>() }
    
    override fun getLayoutId(): Int = R.layout.fragment_playlist_user_create
    
    override fun initData() {
        loadUserPlaylists()
        // The event payload is ignored, so any post reloads the whole list, and observe(this) ties
        // the observer to this fragment's lifecycle.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            loadUserPlaylists()
        }
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").observe(this) {
            loadUserPlaylists()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.list
        recyclerView.linear()
        
        bindingAdapter = recyclerView.setup {
            addType<UserPlaylistInfo.Playlist>(R.layout.item_playlist_list)
            // The count footer is an ObservableField, so it gets the count layout rather than the
            // playlist row layout.
            addType<ObservableField<*>>(R.layout.item_playlist_count)
            // For the footer, the row text is the field's current value as a string, so three
            // playlists show "3".
            onBind { (itemView as? android.widget.TextView)?.text = getModel<Any?>().let { (it as? ObservableField<*>)?.get()?.toString() } }
            onClick(R.id.view_root) {
                findNavController().navigate(R.id.action_to_userCreatePlaylistDetailFragment, bundleOf("playlistId" to getModel<UserPlaylistInfo.Playlist>().playlistId))
            }
        }
        // Starting with an empty list keeps modelCount at 0 until the first response arrives, so
        // no footer is shown before then.
        bindingAdapter.models = ArrayList()
    }

    override fun refreshData() = loadUserPlaylists()

    // Refreshes the trailing model with the current item count and re-adds it after the items
    fun updateCountFooter() {
        playlistCount.set(bindingAdapter.modelCount)
        bindingAdapter.removeFooter(playlistCount, false)
        if (bindingAdapter.modelCount > 0) {
            bindingAdapter.addFooter(playlistCount)
        }
    }
    
    fun loadUserPlaylists() {
        // When signed out, no request is made and the list keeps whatever it already shows.
        if (!UserSession().isLoggedIn) {
            return
        }

        val taskModel = taskViewModel
        val task = taskModel.launchTask { ApiClient.service().getUserPlaylists() }
        // A null userPlaylist becomes an empty list, which leaves the screen without a footer.
        task.onSuccess = {
            bindingAdapter.models = (it as UserPlaylistInfo).userPlaylist.orEmpty()
            updateCountFooter()
        }
        // Failures are ignored and the previous list stays on screen.
        task.onError = { _, _ -> }
    }
}
