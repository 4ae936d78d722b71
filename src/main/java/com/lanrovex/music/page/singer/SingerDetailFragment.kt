/*
 * The singer detail page reads the SingerInfo passed under "singerInfo", binds it to the page and
 * the subscribe button, and loads the singer's songs. Loading lives in the state layout's refresh
 * callback, and the showLoading call at the end of initData starts it. On success the songs
 * replace the adapter models, a count header is added once and updated, and content is shown. Any
 * failure, including a missing singer id, shows the error view. Tapping a song plays the full song
 * list from that row.
 */
package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.FragmentSingerDetailBinding
import unnamed.SingerDetailClickListener

@AndroidEntryPoint
class SingerDetailFragment : Hilt_SingerDetailFragment<FragmentSingerDetailBinding>() {

    /**
     * A nullable cast, so a missing argument leaves this null and the refresh callback goes
     * straight to the error view.
     */
    var singerInfo: SingerInfo? = null

    lateinit var songAdapter: BindingAdapter

    /**
     * Inserted as the adapter header on the first successful load only, then its count is updated
     * on each load.
     */
    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    /**
     * navigateBackOnBackPress is registered before the loading state is shown.
     */
    override fun initData() {
        navigateBackOnBackPress()

        singerInfo = arguments?.getSerializable("singerInfo") as SingerInfo?
        binding.setSingerInfo(singerInfo)

        // The subscribe button's own binding receives the same singer.
        binding.btnSubscribe.binding.setSingerInfo(singerInfo)

        binding.stateLayout.onRefresh {
            // With no singer id, the refresh ends in the error state and no request is sent.
            val singerId = singerInfo?.singerId ?: return@onRefresh showError()
            // Requests page 1 of this singer's songs.
            val songTask = taskViewModel.launchTask { ApiClient.service().getSongPage(singerId, 1, -1) }
            songTask.onSuccess = {
                songAdapter.models = (it as ListData<*>).records
                if (songAdapter.headers.isEmpty()) {
                    sizeHeadInfo.formatString = getString(R.string.singer_song_size)
                    songAdapter.addHeader(sizeHeadInfo)
                }
                sizeHeadInfo.songListSize = songAdapter.modelCount
                showContent()
            }
            songTask.onError = { _, _ -> showError() }
        }
        // In the StateLayout library, showLoading runs the onRefresh callback set above, which
        // starts the request.
        binding.stateLayout.showLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_singer_detail
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.titleBar)

        binding.ivBack.setOnClickListener {
            SingerDetailClickListener(this, 0).onClick(it)
        }

        binding.rvSongs.apply {
            linear()
            songAdapter = setup {
                addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
                addType<SongInfo>(R.layout.item_song)
                onClick(R.id.view_root) {
                    // Plays every SongInfo in the list, starting at the tapped row's position. If
                    // no media service exists, nothing plays, but the event below is still posted.
                    MusicApp.mediaPlayService?.player?.playSongs(models.orEmpty().filterIsInstance<SongInfo>(), modelPosition)
                    // Sends the show-play-detail event with a null payload.
                    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                }
            }
            songAdapter.models = ArrayList()
        }

        binding.btnSubscribe.setOnClickListener {
            SingerDetailClickListener(this, 1).onClick(it)
        }

        binding.btnPlayAll.setOnClickListener {
            SingerDetailClickListener(this, 2).onClick(it)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
        })

        binding.btnIntro.setOnClickListener {
            SingerDetailClickListener(this, 3).onClick(it)
        }

        binding.btnMore.setOnClickListener {
            SingerDetailClickListener(this, 4).onClick(it)
        }
    }

    /**
     * Nothing is reloaded here; songs load only through the refresh callback set in initData.
     */
    override fun refreshData() {

    }

}
