/*
 * Top-level playlist tab. A tab strip sits over a pager with two child pages, created playlists
 * and saved playlists. Buttons handle add, manage, saved songs and recently played. The
 * fragment-scoped PlaylistViewModel is bound to the layout, and both refreshData and every
 * playlist-update event call its load().
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPlaylistBinding
import unnamed.PlaylistClickListener
import unnamed.PlaylistPagerAdapter
import unnamed.PlaylistViewModel
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment<FragmentPlaylistBinding>() {

    /**
     * viewModels scopes the model to this fragment, so it survives configuration changes and is
     * the same instance the layout binding receives.
     */
    private val playlistViewModel by viewModels<PlaylistViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_playlist

    override fun initData() {
        // A login or a change to the user's playlists brings the counts up to date.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) { playlistViewModel.load() }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.statusBar)
        binding.setViewModel(playlistViewModel)
        // titles and fragmentList are parallel: index 0 is the created-playlists page and index 1
        // is the saved page, so the two lists must change together.
        val titles = arrayListOf(
            getString(R.string.create_new_playlist),
            getString(R.string.save_playlist)
        )
        val fragmentList = arrayListOf<BaseFragment<*>>(
            PlaylistUserCreateFragment(),
            PlaylistUserSaveFragment()
        )
        // childFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        binding.viewPager.adapter = PlaylistPagerAdapter(fragmentList, titles, childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.addButton.setOnClickListener(PlaylistClickListener(this, 0))
        binding.manageButton.setOnClickListener(PlaylistClickListener(this, 1))
        binding.tvSaveSong.setOnClickListener(PlaylistClickListener(this, 2))
        binding.tvRecentlyPlay.setOnClickListener(PlaylistClickListener(this, 3))
    }

    override fun refreshData() = playlistViewModel.load()

}
