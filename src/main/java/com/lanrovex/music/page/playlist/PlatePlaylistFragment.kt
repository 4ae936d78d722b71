/*
 * Shows a two-column grid of playlists for one plate, using the id and name from the fragment
 * arguments. initView builds the grid adapter with an empty model list and wraps the list in a
 * StateLayout whose refresh block loads the data. initData then sets the title and calls
 * showLoading, which runs that refresh block. stateLayout is assigned only in initView, so
 * initData must run after it.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentClickListener
import unnamed.FragmentPlatePlaylistBinding
import unnamed.PlatePlaylistCallback

@AndroidEntryPoint
class PlatePlaylistFragment : Hilt_PlatePlaylistFragment<FragmentPlatePlaylistBinding>() {

    var plateId: Int? = null
    var plateName: String? = null
    var bindingAdapter: BindingAdapter? = null
    lateinit var stateLayout: StateLayout

    override fun getLayoutId(): Int = R.layout.fragment_plate_playlist

    override fun initData() {
        // getInt gives 0 when the arguments exist but lack the key, so plateId is null only when
        // there are no arguments at all.
        plateId = arguments?.getInt("plateId")
        plateName = arguments?.getString("plateName")
        binding.titleBar.tvTitle.text = plateName
        stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.statusBar)
        binding.titleBar.ivBack.setOnClickListener(FragmentClickListener(6, this))
        // two-column grid
        binding.recyclerView.grid(2)
        bindingAdapter = binding.recyclerView.setup { PlatePlaylistCallback(this@PlatePlaylistFragment, 0).invoke(this, it) }
        bindingAdapter?.models = ArrayList<Any>()
        stateLayout = binding.recyclerView.stateCreate()
        stateLayout.onRefresh { PlatePlaylistCallback(this@PlatePlaylistFragment, 1).invoke(this, it) }
    }

    override fun refreshData() {
    }
}
