/*
 * Hosts the main screen: five tab fragments in a ViewPager that cannot be swiped, switched by the
 * tab bar. It observes MainViewModel LiveData for nav visibility, player state and bottom sheet
 * state. The bottom nav slides over a height of inset plus 57dp, and the view model's isNavHidden
 * flag blocks repeated hide or show calls. Landscape puts the play detail toolbar into full
 * screen, and onPause undoes it. initData and onNewIntent both route /musicplay deep links through
 * handleDeepLink.
 */
package com.lanrovex.music.page.main

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.mine.MineFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.search.SearchFragment
import com.lanrovex.music.page.singer.SingerFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityMainBinding
import unnamed.FragmentNavigator
import unnamed.BackPressCallback
import unnamed.FragmentPlayDetailBinding
import unnamed.FullScreenHelper
import unnamed.FunctionObserver
import unnamed.MainActionHandler
import unnamed.MainObserver
import unnamed.MainPageAdapter
import unnamed.MainStartTask
import unnamed.MainViewModel
import unnamed.HeightAnimator
import unnamed.NavHideListener
import unnamed.NavInsetsListener
import unnamed.OpenPlaylistRequest
import unnamed.PlayerEventListener
import unnamed.SongRequest
import unnamed.SuccessHandler
import unnamed.TabSelectListener
import unnamed.TokenListener
import unnamed.RemoteCallContinuation
import unnamed.dp
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Filled in initView in tab order Home, Singer, Playlist, Search, Mine; its size also sets
     * offscreenPageLimit.
     */
    val fragments = ArrayList<BaseFragment<*>>()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        fragments.add(HomeFragment())
        fragments.add(SingerFragment())
        fragments.add(PlaylistFragment())
        fragments.add(SearchFragment())
        fragments.add(MineFragment())
        binding.vpContainer.adapter = MainPageAdapter(this)
        // Pages change only through tab selection, not by swiping.
        binding.vpContainer.isUserInputEnabled = false
        // With the limit equal to the page count (5), every tab stays alive instead of being
        // recreated when it goes off screen.
        binding.vpContainer.offscreenPageLimit = fragments.size
        binding.navBar.tabBar.setOnTabSelectorListener(TabSelectListener(14, this))
        mainViewModel().showMainNav.observe(this, MainObserver(this, 2))
        mainViewModel().playerState.observe(this, MainObserver(this, 3))
        mainViewModel().bottomSheetState.observe(this, FunctionObserver(MainActionHandler(this, 1), 2))
        // Starts with the bottom container hidden and no padding; showNavBar later reveals it and
        // adds the padding.
        binding.bottomFragmentContainer.visibility = View.GONE
        binding.vpContainer.setPadding(0, 0, 0, 0)
        binding.bottomNav.setPadding(0, 0, 0, 0)
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        val navView: View = binding.navBar.llNav
        ViewCompat.setOnApplyWindowInsetsListener(navView, NavInsetsListener(this))
        // Asks for a fresh insets pass so the listener runs now instead of waiting for the next
        // layout change.
        navView.requestApplyInsets()
    }


    fun mainViewModel(): MainViewModel {
        // ViewModelLazy creates the model on first access and keeps it in this activity's
        // viewModelStore, so it survives configuration changes.
        return mainViewModelLazy.value
    }

    /**
     * BottomSheetBehavior.from throws if the container's layout params are not CoordinatorLayout
     * params holding a BottomSheetBehavior.
     */
    fun bottomSheet() = BottomSheetBehavior.from(binding.bottomFragmentContainer)

    /**
     * Set by onConfigurationChanged and read by onPause.
     */
    var isFullScreen = false
    fun showBottomNav() {
        if (!mainViewModel().isNavHidden) return
        mainViewModel().isNavHidden = false
        // Animates from the full nav height down to 0. For example, a 48px inset plus 57dp at
        // density 2 (114px) runs 162 to 0 over 150ms.
        ValueAnimator.ofInt(bottomNavInset() + 57.dp, 0).apply {
            addUpdateListener(HeightAnimator(this@MainActivity, 1))
            duration = 150L
        }.start()
    }

    // Uses the inset stored on the nav view, else the navigation bar inset of the root view
    fun bottomNavInset(): Int {
        // as? yields null for a missing or non-Int tag; the fallback is 0 while the root has no
        // insets yet.
        return binding.navBar.llNav.getTag(R.id.tag_nav_inset_bottom) as? Int
            ?: BaseActivity.visibleHeight(
                binding.root,
                ViewCompat.getRootWindowInsets(binding.root)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            )
    }

    /**
     * The lambdas defer reading viewModelStore and the factory until the value is first requested.
     */
    val mainViewModelLazy = ViewModelLazy(MainViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory}) { defaultViewModelCreationExtras }

    val backCallback = BackPressCallback(2, this)

    fun hideBottomNav() {
        if (mainViewModel().isNavHidden) return
        // The flag is set before the animation starts, so a second call during the 150ms run
        // returns early.
        mainViewModel().isNavHidden = true
        ValueAnimator.ofInt(0, bottomNavInset() + 57.dp).apply {
            addUpdateListener(HeightAnimator(this@MainActivity, 0))
            // The end listener is attached only on hide; showing needs no work after the animation
            // ends.
            addListener(NavHideListener(this@MainActivity))
            duration = 150L
        }.start()
    }

    fun showNavBar() {
        binding.bottomFragmentContainer.visibility = View.VISIBLE
        val insets = bottomNavInset()
        // Example: with a 48px inset and 46dp equal to 92px at density 2, the pager gets 92px of
        // bottom padding and bottomNav gets 140px.
        binding.vpContainer.setPadding(0, 0, 0, 46.dp)
        binding.bottomNav.setPadding(0, 0, 0, 46.dp + insets)
    }

    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles; landscape enters full screen, every other orientation leaves it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
            val helper = FullScreenHelper.instance
            val fragment: BaseFragment<*>? =
                supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment?
            val layout: FrameLayout? =
                fragment?.let { (it.binding as FragmentPlayDetailBinding).tbPlayerDetailToolbar }
            helper.switchFullScreen(true, layout, binding.clContainer)

            // The window full-screen flag is set only on entering landscape.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            isFullScreen = false
            val helper = FullScreenHelper.instance
            val fragment: BaseFragment<*>? =
                supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment?
            val layout: FrameLayout? =
                fragment?.let { (it.binding as FragmentPlayDetailBinding).tbPlayerDetailToolbar }
            helper.switchFullScreen(false, layout, binding.clContainer)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leave full screen and return to portrait when the app is no longer visible
        if (isFullScreen) {
            // Forcing portrait leads to a portrait configuration, which onConfigurationChanged
            // handles by leaving full screen.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onStart() {
        super.onStart()
        // lifecycleScope runs on Main.immediate, so task 1 runs up to its first suspension before
        // task 0 is launched; both run again on every onStart.
        lifecycleScope.launch(block = MainStartTask(this, 1))
        lifecycleScope.launch(block = MainStartTask(this, 0))
    }

    override fun initData() {
        handleDeepLink(intent)
        val handle = taskViewModel.launchTask(RemoteCallContinuation(taskViewModel, null, 1))
        // Success goes to MainActionHandler; with onError null, failures get no handler here.
        handle.onSuccess = MainActionHandler(this, 0)
        handle.onError = null

        // The FCM token arrives asynchronously, and the listener receives the completed task.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(14, this))

        // Registered only if the service and player exist at this moment; otherwise no player
        // events reach this activity.
        MusicApp.mediaPlayService?.player?.addListener(playerCallback)
        // Both bus observers are lifecycle-bound to this activity.
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").observe(this, MainObserver(this, 0))
        LiveEventBus.get<Any>("EVENT_MAIN_PAGE_SHOW").observe(this, MainObserver(this, 1))
    }

    // Deep link /musicplay: plays a song by songId and songType, or opens a playlist by playlistId
    fun handleDeepLink(intent: Intent?) {
        // Paths other than /musicplay are ignored. A non-empty songId and songType start a song
        // request. Otherwise playlistId is parsed: "7" opens playlist 7 behind an interstitial,
        // while "abc" throws NumberFormatException, which is swallowed, so nothing opens.
        // Analytics are logged for every /musicplay link, with null for any missing parameter.
        if (intent == null || intent.data == null) return
        intent.data?.let { d ->
            when (d.path) {
                "/musicplay" -> {
                    val songId = d.getQueryParameter("songId")
                    val songType = d.getQueryParameter("songType")
                    val playlistId = d.getQueryParameter("playlistId")
                    if (songId.isNullOrEmpty() || songType.isNullOrEmpty()) {
                        if (!playlistId.isNullOrEmpty()) {
                            try {
                                playlistId.toInt().also {
                                    FragmentNavigator.showInterstitialAd(this, "PlaylistDetailFragment", OpenPlaylistRequest(this, null, it))
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        val handle = taskViewModel.launchTask(SongRequest(taskViewModel, songId, songType, null, 8))
                        handle.onSuccess = SuccessHandler(11)
                        handle.onError = null
                    }
                    FirebaseAnalytics.getInstance(this).logEvent("scheme_open_play", Bundle().apply {
                        putString("songId", songId)
                        putString("playlistId", playlistId)
                    })
                }
                else -> {
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is handled directly; the activity's intent property keeps the launch
        // intent because setIntent is not called.
        handleDeepLink(intent)
    }

    /**
     * Kept as a field so onDestroy removes the same instance that initData added.
     */
    val playerCallback = PlayerEventListener(1, this)

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the service or player is gone by now.
        MusicApp.mediaPlayService?.player?.removeListener(playerCallback)
    }

    companion object {

        const val MAIN_KIND = 0

    }

}
