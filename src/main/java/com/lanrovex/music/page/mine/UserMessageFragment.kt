/*
 * Shows the message notification page, which holds only a title bar padded below the status bar
 * and a back button.
 */
package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentClickListener
import unnamed.FragmentUserMessageBinding

@AndroidEntryPoint
class UserMessageFragment : Hilt_UserMessageFragment<FragmentUserMessageBinding>() {

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.titleBar.titleLayout)
        // Other fragments use the same FragmentClickListener type with other ints, so the 17 is
        // what sets this handler apart.
        binding.titleBar.ivBack.setOnClickListener(FragmentClickListener(17, this))
        binding.titleBar.tvTitle.text = getString(R.string.message_notification)
    }

    override fun initObserver() {}

    override fun getLayoutId(): Int = R.layout.fragment_user_message
}
