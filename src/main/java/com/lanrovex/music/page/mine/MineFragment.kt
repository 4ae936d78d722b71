/*
 * Shows the profile tab's user header in its logged-in or logged-out form. It sends every menu
 * row's taps to one shared click listener, with each row told apart by its int. The header is
 * drawn in initView and drawn again by refreshData and whenever navigation reaches emptyFragment,
 * so it follows logins and logouts made on other pages.
 */
package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.gyf.immersionbar.ImmersionBar
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMineBinding
import unnamed.MineClickListener
import unnamed.UserSession

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        showLoginState()
        binding.userHeader.layoutLogin.setOnClickListener(MineClickListener(this, 0))
        binding.menu.itemSetting.setOnClickListener(MineClickListener(this, 1))
        binding.menu.itemFeedback.setOnClickListener(MineClickListener(this, 2))
        binding.menu.itemAbout.setOnClickListener(MineClickListener(this, 3))
        binding.menu.itemPrivacy.setOnClickListener(MineClickListener(this, 4))
        binding.menu.tvVersion.text = "v3.2.2"
        binding.menu.itemLog.setOnClickListener(MineClickListener(this, 5))
    }

    /** The header shows the stored login state: read again on each return to the tabs. */
    private fun showLoginState() {
        // Each check builds its own UserSession, and exactly one of the two layouts is visible
        // afterwards.
        if (UserSession().isLoggedIn()) {
            binding.userHeader.layoutUser.visibility = View.VISIBLE
            binding.userHeader.layoutLogin.visibility = View.GONE
            // Only the logged-in branch binds a user. After a logout the last user stays bound,
            // but its layout is hidden.
            binding.user = UserSession().userInfo
        } else {
            binding.userHeader.layoutUser.visibility = View.GONE
            binding.userHeader.layoutLogin.visibility = View.VISIBLE
        }
    }

    /** Back from another activity (the login page). */
    override fun refreshData() = showLoginState()

    /** Back from a page over the tabs (settings, where the user logs out). */
    override fun initObserver() {
        // The activity's nav_main_fragment must be a NavHostFragment, or this cast throws.
        val host = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.emptyFragment) showLoginState()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine
}
