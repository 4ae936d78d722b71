/*
 * Builds the settings page: the title bar, click handling for each row through one shared listener
 * keyed by an int, and two values kept current on every resume. onResume works out the cache size
 * shown in tvCacheSize again. It also shows the logout button only while userManager reports a
 * login, so both follow changes made on other pages or by the rows here.
 */
package com.lanrovex.music.page.mine

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import com.intlscapp.hjmusic.R
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppContextProvider
import unnamed.FragmentSettingBinding
import unnamed.SettingClickListener
import unnamed.UserSession

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    @Inject
    lateinit var userManager: UserSession

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.titleBar.titleLayout)
        binding.titleBar.ivBack.setOnClickListener(SettingClickListener(this, 0))
        binding.titleBar.tvTitle.text = getString(R.string.setting)
        binding.layoutMessage.setOnClickListener(SettingClickListener(this, 1))
        binding.layoutClearCache.setOnClickListener(SettingClickListener(this, 2))
        binding.layoutAbout.setOnClickListener(SettingClickListener(this, 3))
        binding.btnLogout.setOnClickListener(SettingClickListener(this, 4))
        binding.layoutPolicy.setOnClickListener(SettingClickListener(this, 5))
    }

    override fun initObserver() {}

    override fun onResume() {
        super.onResume()
        updateCacheSize()
        // The login state is checked on each resume rather than once in initView, so a login or
        // logout elsewhere changes the button on return.
        if (userManager.isLoggedIn()) {
            binding.btnLogout.visibility = View.VISIBLE
        } else {
            binding.btnLogout.visibility = View.GONE
        }
    }

    // Shows the combined size of the internal and external cache folders
    fun updateCacheSize() {
        val tvCacheSize = binding.tvCacheSize
        val context = requireContext()
        val cacheSize = AppContextProvider.getFolderSize(context.cacheDir)
        // Adds internal and external bytes: for example, 3,000,000 and 500,000 give 3,500,000
        // bytes, formatted in the device locale's size units.
        tvCacheSize.text = Formatter.formatFileSize(
            context,
            AppContextProvider.getFolderSize(context.externalCacheDir) + cacheSize
        )
    }
}
