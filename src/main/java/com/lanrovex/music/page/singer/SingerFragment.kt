/*
 * The singer browsing page lists singers narrowed by type and region filter chips, with a count
 * header. Logged-in users also get a three-column strip of followed singers. Adapters and most
 * click handling are wired in initView through SingerFragmentHandler codes, and the showLoading
 * call in initData fires the state layout's refresh callback, which is handled with code 4.
 * getFilteredSingers derives the visible list from singerList and the two current filters, and
 * updateListHeader keeps a single count header in sync. refreshData reads the login state again
 * and reloads the followed singers.
 */
package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApiClient
import unnamed.FragmentSingerBinding
import unnamed.SingerClickListener
import unnamed.SingerFragmentHandler
import unnamed.SingerPageUpdater
import unnamed.SingerRegionFilter
import unnamed.SingerTypeFilter
import unnamed.UserSession

@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<FragmentSingerBinding>() {

    @Inject
    lateinit var userManager: UserSession

    /**
     * Null until loaded; getFilteredSingers returns null while it is unset.
     */
    var singerList: List<SingerInfo>? = null

    lateinit var singerListAdapter: BindingAdapter

    /**
     * Nullable and built on the first logged-in load, so a user who logs in later gets the strip
     * on the next refresh.
     */
    var followedSingerAdapter: BindingAdapter? = null

    /**
     * Current type chip, read by getFilteredSingers.
     */
    var typeFilter = SingerTypeFilter.ALL

    var regionFilter = SingerRegionFilter.ALL

    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    override fun initData() {
        loadFollowedSingers()

        binding.stateLayout.showLoading()
    }

    override fun getLayoutId() = R.layout.fragment_singer

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(this, binding.bannerAd)

        val types = SingerTypeFilter.values().toList()
        types.forEach {
            // Labels are written into the enum constants themselves, so every user of these enums
            // sees the same strings.
            it.label = when (it) {
                SingerTypeFilter.ALL -> getString(R.string.singer_filter_all)
                SingerTypeFilter.MAN -> getString(R.string.singer_filter_man)
                SingerTypeFilter.WOMAN -> getString(R.string.singer_filter_woman)
                SingerTypeFilter.GROUP -> getString(R.string.singer_filter_group)
            }
        }
        // The type chips are set up by handler code 9 and the region chips by code 8.
        binding.rvType.setup {
            SingerFragmentHandler(this@SingerFragment, 9).invoke(this, it)
        }.models = types

        val regions = SingerRegionFilter.values().toList()
        regions.forEach {
            it.label = when (it) {
                SingerRegionFilter.ALL -> getString(R.string.singer_filter_all)
                SingerRegionFilter.HK -> getString(R.string.singer_filter_hk)
                SingerRegionFilter.TW -> getString(R.string.singer_filter_tw)
                SingerRegionFilter.CN -> getString(R.string.singer_filter_cn)
                SingerRegionFilter.OTHER -> getString(R.string.singer_filter_other)
            }
        }
        binding.rvRegion.setup {
            SingerFragmentHandler(this@SingerFragment, 8).invoke(this, it)
        }.models = regions

        binding.rvSinger.apply {
            linear()
            // The singer list adapter is set up by handler code 6.
            singerListAdapter = setup {
                SingerFragmentHandler(this@SingerFragment, 6).invoke(this, it)
            }
            singerListAdapter.models = ArrayList()
        }

        binding.headerLayout.btnFollowing.setOnClickListener {
            SingerClickListener(this, 0).onClick(it)
        }
        // Visibility follows the login state, read again on each return to the tab (refreshData).
        binding.headerLayout.btnFollowing.visibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE
        binding.headerLayout.btnSearch.setOnClickListener {
            SingerClickListener(this, 1).onClick(it)
        }

        // Runs when showLoading in initData or a later reload triggers the state layout refresh.
        binding.stateLayout.onRefresh {
            SingerFragmentHandler(this@SingerFragment, 4).invoke(this, it)
        }
    }

    /**
     * A refresh reads the login state again (it may have changed on another page) and reloads the
     * followed-singer data.
     */
    override fun refreshData() {
        // Replaces the injected session with a new UserSession before the login check.
        userManager = UserSession()
        binding.headerLayout.btnFollowing.visibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE
        loadFollowedSingers()
    }

    fun getFilteredSingers(): List<SingerInfo>? {
        val list = singerList ?: return null
        // For example, WOMAN keeps only singers whose type equals WOMAN.value, while ALL returns
        // the list unchanged.
        val filteredByType = when (typeFilter) {
            SingerTypeFilter.ALL -> list
            SingerTypeFilter.MAN, SingerTypeFilter.WOMAN, SingerTypeFilter.GROUP ->
                list.filter { it.type == typeFilter.value }
        }
        return when (regionFilter) {
            SingerRegionFilter.ALL -> filteredByType
            SingerRegionFilter.HK, SingerRegionFilter.TW, SingerRegionFilter.CN ->
                filteredByType.filter { it.regionCode == regionFilter.value }
            // Keeps every code outside CN, HK and TW, including null: codes CN, US, null and HK
            // leave US and null.
            SingerRegionFilter.OTHER ->
                filteredByType.filter { !(it.regionCode == "CN" || it.regionCode == "HK" || it.regionCode == "TW") }
        }
    }

    fun loadFollowedSingers() {
        // Logged-out users load nothing and see no followed-singer strip.
        if (!userManager.isLoggedIn()) {
            // The strip stays hidden even if an earlier logged-in load had shown it.
            binding.subscribeLayout.visibility = View.GONE
            return
        }
        // The adapter is built once; later calls reuse it and only request data.
        if (followedSingerAdapter == null && userManager.isLoggedIn()) {
            binding.rvFollowed.apply {
                grid(3)
                followedSingerAdapter = setup {
                    SingerFragmentHandler(this@SingerFragment, 5).invoke(this, it)
                }
                followedSingerAdapter!!.models = ArrayList()
            }
        }

        // Requests page 1 of the subscribed singers and hands the result to SingerPageUpdater with
        // code 0. No error handler is set.
        val singerTask = taskViewModel.launchTask { ApiClient.service().getSubscribedSingers(1, -1) }
        singerTask.onSuccess = {
            SingerPageUpdater(this, 0).invoke(it)
        }
        singerTask.onError = null
    }

    fun updateListHeader() {
        // The head item is inserted only while the adapter has no header, so repeated calls add no
        // second header and only update the count.
        if (singerListAdapter.headers.size == 0) {
            singerListAdapter.addHeader(sizeHeadInfo)
            sizeHeadInfo.formatString = getString(R.string.singer_list_size)
        }
        // The count excludes the header: 40 singers in the list give 40.
        sizeHeadInfo.songListSize = singerListAdapter.modelCount
    }

}
