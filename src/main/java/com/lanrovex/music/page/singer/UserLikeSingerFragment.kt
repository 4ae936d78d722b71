/*
 * Lists the singers the user subscribes to and opens a singer's detail page when a row is tapped.
 * The StateLayout's refresh block is the only place that loads data, and initData's loading state
 * is what starts it. The result then picks the empty, content or error layout, and a retry from
 * the error layout runs the same block again.
 */
package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.FragmentUserLikeSingerBinding

@AndroidEntryPoint
class UserLikeSingerFragment :
    BaseFragment<FragmentUserLikeSingerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_like_singer

    private lateinit var stateLayout: StateLayout
    private lateinit var singerAdapter: BindingAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.toolbar.toolbar)
        binding.toolbar.ivBack.setOnClickListener { navigateBack() }
        binding.toolbar.tvTitle.setText(getString(R.string.subscribe_singer))

        binding.recyclerView.linear()
        singerAdapter = binding.recyclerView.setup {
            addType<SingerInfo>(R.layout.item_singer_list)
            // The tapped row's SingerInfo is handed to the detail destination under the key
            // singerInfo.
            onClick(R.id.view_root) { findNavController().navigate(R.id.action_to_singerDetailFragment, bundleOf("singerInfo" to getModel<SingerInfo>())) }
        }
        singerAdapter.models = ArrayList()

        stateLayout = binding.recyclerView.stateCreate()
        stateLayout.emptyLayout = R.layout.empty_subcribe_singer
        stateLayout.onRefresh {
            // Clearing first keeps rows from an earlier load off screen while a retry is in
            // flight.
            singerAdapter.models = ArrayList()
            val task = taskViewModel.launchTask { ApiClient.service().getSubscribedSingers(1, -1) }
            // The whole list arrives from this single request for page 1, with no paging. For
            // example, zero records leave modelCount at 0 and show the empty layout.
            task.onSuccess = {
                singerAdapter.models = (it as ListData<*>).records
                if (singerAdapter.modelCount == 0) showEmpty() else showContent()
            }
            task.onError = { _, _ -> showError() }
        }
    }

    override fun initData() {
        // stateLayout is lateinit and assigned in initView, so this must run after initView or
        // it throws.
        stateLayout.showLoading()
    }

    override fun initObserver() { }
}
