/*
 * Sets up the home screen's list and its refresh flow. initView configures the RecyclerView and
 * the refresh callback. initData shows the loading state and fetches banners through the task view
 * model. It then restarts loading with the result, or an empty list on failure, as the tag, so the
 * refresh callback moves on to the next step.
 */
package com.lanrovex.music.page.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.FragmentHomeBinding
import unnamed.HomeFragmentAction

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Lateinit, so it must not be read before initView assigns it.
     */
    lateinit var bindingAdapter: BindingAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // ImmersionBar offsets the top bar by the status bar height so it does not sit under it.
        ImmersionBar.setTitleBar(this, binding.topBar)
        // Keeps up to 100 off-screen rows cached, so scrolling back reuses them without rebinding.
        binding.rvList.setItemViewCacheSize(100)
        val list: RecyclerView = binding.rvList
        list.linear()
        bindingAdapter = list.setup { HomeFragmentAction(this@HomeFragment, 1).invoke(this, it) }
        // A refresh without the banners' tag (Retry) asks for the banners again first.
        binding.slHome.onRefresh { if (it == null) initData() else HomeFragmentAction(this@HomeFragment, 0).invoke(this, it) }
    }

    override fun initData() {
        // refresh = false shows the loading state without firing onRefresh yet, since there are no
        // banners to pass as a tag.
        binding.slHome.showLoading(refresh = false)
        // The banners come first: their list is the home refresh's tag, one banner item above the plates.
        val banners = taskViewModel.launchTask { ApiClient.service().getBanners() }
        banners.onSuccess = { binding.slHome.showLoading(listOf(it), silent = true) }
        // The empty list is still a non-null tag, so the refresh goes on without banners instead
        // of looping back into initData.
        banners.onError = { _, _ -> binding.slHome.showLoading(emptyList<Any?>(), silent = true) }
    }

    override fun initObserver() {
    }
}
