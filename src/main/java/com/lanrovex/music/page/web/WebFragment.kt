/*
 * Fragment that shows a web page in an AgentWeb view placed inside webContainer. It loads the
 * string stored in its arguments under the key url, and its toolbar's back icon is wired to a
 * ClickHandler.
 */
package com.lanrovex.music.page.web

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.intlscapp.hjmusic.R
import unnamed.FragmentWebBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChromeClient
import unnamed.ClickHandler
import unnamed.ToolbarHelper

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun initData() {
        // The web view fills the container. A default progress indicator and a ChromeClient bound
        // to this fragment are attached before go starts loading the URL from the arguments.
        AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContainer,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(ChromeClient(this))
            .createAgentWeb()
            .ready()
            .go(arguments?.getString("url"))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // ToolbarHelper receives this fragment and the toolbar view from the included toolbar
        // layout.
        ToolbarHelper.init(this, binding.toolbarLayout.toolbar)
        binding.toolbarLayout.ivBack.setOnClickListener(ClickHandler(18, this))
    }

    override fun refreshData() {

    }
}
