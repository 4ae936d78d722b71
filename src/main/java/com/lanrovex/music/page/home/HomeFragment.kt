package com.lanrovex.music.page.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdapterBinder
import unnamed.FragmentHomeBinding
import unnamed.HomeFragmentCallbacks
import unnamed.InsetsUtils
import unnamed.RecyclerViewUtils

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    lateinit var adapterBinder: AdapterBinder

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        InsetsUtils.applyInsets(this, binding.topBar)
        // Keeps up to 100 off-screen item views, so scrolling back to them does not rebind.
        binding.rvList.setItemViewCacheSize(100)
        val list: RecyclerView = binding.rvList
        RecyclerViewUtils.linear(list, 15)
        adapterBinder = RecyclerViewUtils.setup(list, HomeFragmentCallbacks(this, 1))
        binding.slHome.c = HomeFragmentCallbacks(this, 0)
    }

    override fun initData() {
        // The state layout stays in its loading view until something else switches it.
        binding.slHome.showLoading()
    }

    override fun initObserver() {
    }
}
