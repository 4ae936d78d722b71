/*
 * Shows a singer's introduction from the SingerInfo passed under "singerInfo", with a back button
 * in the title bar; refreshData does nothing.
 */
package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSingerIntroBinding
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class SingerIntroFragment : Hilt_SingerIntroFragment<FragmentSingerIntroBinding>() {

    override fun initData() {
        // A non-null cast, so opening this page without the "singerInfo" argument throws.
        val singerInfo = arguments?.getSerializable("singerInfo") as SingerInfo
        binding.setSingerInfo(singerInfo)
    }

    override fun getLayoutId() = R.layout.fragment_singer_intro

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pads the title layout so that it sits below the status bar.
        ImmersionBar.setTitleBar(this, binding.titleLayout.root)

        binding.titleLayout.ivBack.setOnClickListener {
            navigateBack()
        }
    }

    override fun refreshData() {

    }

}
