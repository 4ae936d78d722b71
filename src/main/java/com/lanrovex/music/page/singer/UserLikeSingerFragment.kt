package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdapterBinder
import unnamed.DispatchUtils
import unnamed.FragmentUserLikeSingerBinding
import unnamed.StatusBarHelper
import unnamed.addDivider
import unnamed.bind
import unnamed.wrap

@AndroidEntryPoint
class UserLikeSingerFragment :
    BaseFragment<FragmentUserLikeSingerBinding>() {
    override val layout: Int = R.layout.fragment_user_like_singer

    private lateinit var stateLayout: StateLayout
    private lateinit var singerAdapter: AdapterBinder

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        StatusBarHelper.applyToolbar(this, binding.toolbar.toolbar)
        binding.toolbar.ivBack.setOnClickListener { requireActivity().finish() }
        binding.toolbar.tvTitle.setText(getString(R.string.subscribe_singer))

        binding.recyclerView.addDivider(15)
        singerAdapter = binding.recyclerView.bind {
            DispatchUtils.gotoSingerDetail(this@UserLikeSingerFragment, it)
        }
        // Starts with an empty model list, so the state layout has an empty list to show.
        singerAdapter.setModels(ArrayList())

        stateLayout = binding.recyclerView.wrap()
        stateLayout.setEmptyLayout(R.layout.empty_subcribe_singer)
        stateLayout.c = { singerAdapter.setModels(ArrayList()) }
    }

    override fun initData() {
        // stateLayout is lateinit and assigned in initViews, so this must run after initViews or
        // it throws.
        stateLayout.showLoading()
    }

    override fun initObservers() { }
}
