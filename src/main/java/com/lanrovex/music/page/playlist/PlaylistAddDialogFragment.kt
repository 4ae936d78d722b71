/*
 * Bottom-sheet dialog that lists playlists so the song passed in the arguments can be added to one
 * of them. initData launches a remote task, attaches success and error callbacks to the returned
 * handle, and listens for playlist-update events. initView sets up an empty linear list and hides
 * both the list and the empty view at the start. The create button, the close button and the outer
 * container each get their own listener, told apart by code.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddDialogCallback
import unnamed.AddDialogClickListener
import unnamed.FragmentPlaylistAddDialogBinding
import unnamed.PlaylistDialogAction
import unnamed.PlaylistUpdateObserver
import unnamed.RemoteCallContinuation
import unnamed.ToastUtils

@AndroidEntryPoint
class PlaylistAddDialogFragment : Hilt_PlaylistAddDialogFragment<FragmentPlaylistAddDialogBinding>() {
    var bindingAdapter: BindingAdapter? = null
    var songInfo: SongInfo? = null

    override fun getLayoutId(): Int = R.layout.fragment_playlist_add_dialog
    override fun isBottomDialog(): Boolean = true

    override fun initData() {
        // The non-null cast throws when the arguments lack a "songInfo" entry, so every caller
        // must supply it.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo
        val taskModel = taskViewModel
        val handle = taskModel.launchTask(RemoteCallContinuation(taskModel, null, 8))
        handle.onSuccess = AddDialogCallback(this, 2)
        // A failure shows the server's or the network's message.
        handle.onError = { _, msg -> ToastUtils.show(msg as? String) }
        // Observing with this ties the subscription to the dialog's lifecycle, so events stop
        // arriving once it is destroyed.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistUpdateObserver(0, this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.linear()
        bindingAdapter = binding.recyclerView.setup { PlaylistDialogAction(this@PlaylistAddDialogFragment, 0).invoke(this, it) }
        bindingAdapter?.models = ArrayList<Any>()
        binding.createButton.setOnClickListener(AddDialogClickListener(this, 0))
        binding.closeButton.setOnClickListener(AddDialogClickListener(this, 1))
        binding.container.setOnClickListener { AddDialogCallback(this, 0).invoke(it) }
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

}
