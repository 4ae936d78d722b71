package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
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
import unnamed.ViewExt
import unnamed.ju
import unnamed.vf3

@AndroidEntryPoint
class PlaylistAddDialogFragment : Hilt_PlaylistAddDialogFragment<FragmentPlaylistAddDialogBinding>() {
    var bindingAdapter: ju? = null
    var songInfo: SongInfo? = null

    override val layoutId: Int
        get() = R.layout.fragment_playlist_add_dialog
    override val isCommentReport: Boolean
        get() = true

    override fun initData() {
        // The songInfo argument is required: if it is absent, the non-null cast throws.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo
        val client = apiClient
        val handle = client.launch(RemoteCallContinuation(client, null, 8))
        handle.onSuccess = AddDialogCallback(this, 2)
        // Failures of this request have no handler here.
        handle.onError = null
        // Observing with this fragment as owner ties delivery to its lifecycle, so no updates
        // arrive after it is destroyed.
        LiveEventBus.get("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistUpdateObserver(0, this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        vf3.x(binding.recyclerView, 15)
        bindingAdapter = vf3.I(binding.recyclerView, PlaylistDialogAction(this, 0))
        bindingAdapter?.l(ArrayList<Any>())
        binding.createButton.setOnClickListener(AddDialogClickListener(this, 0))
        binding.closeButton.setOnClickListener(AddDialogClickListener(this, 1))
        ViewExt.setOnSingleClick(binding.container, AddDialogCallback(this, 0))
        // Both start hidden, so neither the list nor the empty state shows while the request
        // launched in initData is pending.
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

}
