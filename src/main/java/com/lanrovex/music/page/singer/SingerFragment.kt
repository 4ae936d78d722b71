package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentSingerBinding
import unnamed.LoginManager
import unnamed.SingerRegionFilter
import unnamed.SingerTypeFilter
import unnamed.UserSession
import unnamed.ar1
import unnamed.ju
import unnamed.vf3

@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<FragmentSingerBinding>() {

    @Inject
    lateinit var userManager: UserSession

    var singerList: List<SingerInfo>? = null

    lateinit var singerListAdapter: ju

    var followedSingerAdapter: ju? = null

    var typeFilter = SingerTypeFilter.ALL

    var regionFilter = SingerRegionFilter.ALL

    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    override fun initData() {
        loadFollowedSingers()

        getBinding().stateLayout.showLoading()
    }

    override fun getLayoutId() = R.layout.fragment_singer

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ar1.k(this, getBinding().bannerAd)

        // Labels are written onto the enum constants themselves. They are shared wherever the enum
        // is used and are reassigned from current string resources on every initView.
        val types = SingerTypeFilter.values().toList()
        types.forEach {
            it.label = when (it) {
                SingerTypeFilter.ALL -> getString(R.string.singer_filter_all)
                SingerTypeFilter.MAN -> getString(R.string.singer_filter_man)
                SingerTypeFilter.WOMAN -> getString(R.string.singer_filter_woman)
                SingerTypeFilter.GROUP -> getString(R.string.singer_filter_group)
            }
        }
        vf3.I(getBinding().rvType) {
        }.l(types)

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
        vf3.I(getBinding().rvRegion) {
        }.l(regions)

        getBinding().rvSinger.apply {
            vf3.x(this, 15)
            singerListAdapter = vf3.I(this) {
            }
            singerListAdapter.l(ArrayList())
        }

        getBinding().headerLayout.btnFollowing.setOnClickListener {

        }
        // Visibility is decided once, when the view is built, and does not follow later login
        // changes.
        getBinding().headerLayout.btnFollowing.visibility = if (LoginManager.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
        getBinding().headerLayout.btnSearch.setOnClickListener {

        }

        getBinding().stateLayout.onRefresh {
        }
    }

    /**
     * A refresh reloads only the followed-singer data.
     */
    override fun onRefresh() {
        loadFollowedSingers()
    }

    /**
     * Returns null until singerList is set, which differs from a filter that matches nothing. Type
     * is filtered first, then region.
     */
    fun getFilteredSingers(): List<SingerInfo>? {
        val list = singerList ?: return null
        val filteredByType = when (typeFilter) {
            SingerTypeFilter.ALL -> list
            SingerTypeFilter.MAN, SingerTypeFilter.WOMAN, SingerTypeFilter.GROUP ->
                list.filter { it.type == typeFilter.value }
        }
        return when (regionFilter) {
            SingerRegionFilter.ALL -> filteredByType
            SingerRegionFilter.HK, SingerRegionFilter.TW, SingerRegionFilter.CN ->
                filteredByType.filter { it.regionCode == regionFilter.value }
            // OTHER keeps every code except CN, HK and TW, including a null regionCode.
            SingerRegionFilter.OTHER ->
                filteredByType.filter { !(it.regionCode == "CN" || it.regionCode == "HK" || it.regionCode == "TW") }
        }
    }

    fun loadFollowedSingers() {
        // Logged-out users load nothing, and the followed-singer list is never created.
        if (!userManager.isLoggedIn()) {
            return
        }
        // The followed-singer adapter is created only once; later calls reuse it and only reload
        // data.
        if (followedSingerAdapter == null && userManager.isLoggedIn()) {
            getBinding().rvFollowed.apply {
                vf3.u(this, 3, 14)
                followedSingerAdapter = vf3.I(this) {

                }
                followedSingerAdapter!!.l(ArrayList())
            }
        }

        val singerTask = taskViewModel.launchTask { taskViewModel.getSingerList() }
        singerTask.onSuccess = {
        }
        singerTask.onError = null
    }

    fun updateListHeader() {
        // The head item is inserted only while n is empty, so repeated calls add no second header
        // and only update the count.
        if (singerListAdapter.n.size == 0) {
            ju.a(singerListAdapter, sizeHeadInfo, 0, 6)
            sizeHeadInfo.setFormatString(getString(R.string.singer_list_size))
        }
        sizeHeadInfo.setSongListSize(singerListAdapter.e())
    }

}
