package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentClickListener
import unnamed.FragmentPlatePlaylistBinding
import unnamed.PlatePlaylistCallback
import unnamed.StatusBarHelper
import unnamed.ViewExt
import unnamed.ju
import unnamed.vf3

@AndroidEntryPoint
class PlatePlaylistFragment : Hilt_PlatePlaylistFragment<FragmentPlatePlaylistBinding>() {

    var plateId: Int? = null
    var plateName: String? = null
    var bindingAdapter: ju? = null
    lateinit var stateLayout: StateLayout

    override val layoutId: Int
        get() = R.layout.fragment_plate_playlist

    /**
     * initData reads stateLayout, which is assigned only in initView, so initView must have run
     * first or the lateinit access throws.
     */
    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so plateId is null only when there are no
        // arguments at all.
        plateId = arguments?.getInt("plateId")
        plateName = arguments?.getString("plateName")
        binding.titleBar.title.text = plateName
        stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarHelper.applyStatusBarView(this, binding.statusBar)
        binding.titleBar.back.setOnClickListener(FragmentClickListener(6, this))
        // two-column grid
        vf3.u(binding.recyclerView, 2, 14)
        bindingAdapter = vf3.I(binding.recyclerView, PlatePlaylistCallback(this, 0))
        bindingAdapter?.l(ArrayList<Any>())
        stateLayout = ViewExt.wrapWithStateLayout(binding.recyclerView)
        stateLayout.c = PlatePlaylistCallback(this, 1)
    }

    override fun refreshData() {
    }
}
