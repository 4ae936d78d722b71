package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SingerDetailBinding
import unnamed.ar1
import unnamed.ju
import unnamed.vf3

@AndroidEntryPoint
class SingerDetailFragment : Hilt_SingerDetailFragment<SingerDetailBinding>() {

    var singerInfo: SingerInfo? = null

    lateinit var songAdapter: ju

    val sizeHeadInfo = PlaylistSongSizeHeadInfo()

    /**
     * observeData is registered before the loading state is shown.
     */
    override fun initData() {
        observeData()

        // The nullable cast does not throw when the argument is missing; the binding then receives
        // null.
        singerInfo = arguments?.getSerializable("singerInfo") as SingerInfo?
        getBinding().setSingerInfo(singerInfo)

        getBinding().btnSubscribe.binding.setSingerInfo(singerInfo)

        getBinding().stateLayout.onRefresh {
        }
        // The page starts in the loading state until data replaces it.
        getBinding().stateLayout.showLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_singer_detail
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ar1.i(this, getBinding().titleBar)

        getBinding().ivBack.setOnClickListener {

        }

        getBinding().rvSongs.apply {
            vf3.x(this, 15)
            songAdapter = vf3.I(this) {

            }
            songAdapter.l(ArrayList())
        }

        getBinding().btnSubscribe.setOnClickListener {

        }

        getBinding().btnPlayAll.setOnClickListener {

        }

        getBinding().appBar.a { _, _ ->
        }

        getBinding().btnIntro.setOnClickListener {

        }

        getBinding().btnMore.setOnClickListener {

        }
    }

    override fun onRefresh() {

    }

}
