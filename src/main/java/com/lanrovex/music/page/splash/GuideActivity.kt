/*
 * Shows a two-page onboarding guide built from guide entries held in the app-wide view model, then
 * hands over to the main screen. initView sets up the loading and error states, the page callback
 * that keeps currentPage and the indicators in step, and the next button, which reads currentPage.
 * initData uses guide data that is already there or waits for it, and showGuidePages builds one
 * SongFragment per entry. Any count other than two leaves the loading state on screen.
 */
package com.lanrovex.music.page.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.GuideInfo
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.main.MainActivity
import unnamed.ActivityGuideBinding
import unnamed.FragmentGuideBinding

/**
 * Two-page guide. The next button moves from page 0 to page 1, and on page 1 it opens the main
 * screen and closes the guide.
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_guide

    private var currentPage = 0

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.barParams.statusBarColor = Color.BLACK
        statusBar.init()

        binding.stateLayout.showLoading()
        // Without pages from the server the error shows; its retry fetches them again.
        binding.stateLayout.onRefresh { MusicApp.appViewModel.retryGuide() }
        // Only a true failure flag changes the layout; a false value leaves the current state
        // showing.
        MusicApp.appViewModel.guideFailed.observe(this) { if (it) binding.stateLayout.showError() }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes land here too, so currentPage follows the pager whether the user swipes
                // or taps next.
                updateIndicator(position)
            }
        })

        binding.btnNext.setOnClickListener {
            if (currentPage == 0) {
                binding.viewPager.currentItem = 1
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // Sets page 0's indicator colors and button label before any pages exist.
        updateIndicator(0)

        // Back presses are swallowed on the guide pages
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        (binding.btnNext.parent as? View)?.let { parentView ->
            ViewCompat.setOnApplyWindowInsetsListener(parentView) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // The button's container gets the navigation bar height as bottom padding so the
                // button stays clear of the bar. The other paddings are kept.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
                insets
            }
            parentView.requestApplyInsets()
        }
    }

    override fun initData() {
        val guideViewModel = MusicApp.appViewModel
        val current = guideViewModel.guideData.value

        // With no value yet, the observer builds the pages once the data arrives. It also runs on
        // later updates and replaces the adapter each time.
        if (current == null) {
            guideViewModel.guideData.observe(this) {
                showGuidePages(it)
            }
            return
        }

        showGuidePages(current)
    }

    fun showGuidePages(guideInfoList: List<GuideInfo>) {
        if (guideInfoList.size != 2) return

        binding.stateLayout.showContent()

        val fragments = arrayListOf<SongFragment>()

        // Page 1
        fragments.add(SongFragment().apply {
            arguments = Bundle().apply {
                putSerializable("guideInfo", guideInfoList[0])
            }
        })

        // Page 2
        fragments.add(SongFragment().apply {
            arguments = Bundle().apply {
                putSerializable("guideInfo", guideInfoList[1])
            }
        })

        binding.viewPager.adapter = GuidePagerAdapter(this, fragments)
    }

    fun updateIndicator(position: Int) {
        currentPage = position
        // Position 0 highlights the first indicator and labels the button as the next step. Any
        // other position highlights the second indicator and shows the start label.
        if (position == 0) {
            binding.indicator1.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            binding.indicator2.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            binding.btnNext.text = getString(R.string.next_step)
        } else {
            binding.indicator1.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            binding.indicator2.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            binding.btnNext.text = getString(R.string.start_music)
        }
    }

    override fun finish() {
        super.finish()
        // This runs on every finish, including the one from the next button, so leaving the guide
        // always fades.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * One guide page. It depends on the guideInfo entry that showGuidePages puts in its arguments
     * Bundle.
     */
    class SongFragment : BaseFragment<FragmentGuideBinding>() {

        override fun getLayoutId(): Int = R.layout.fragment_guide

        private lateinit var guideInfo: GuideInfo

        override fun initView(view: View, savedInstanceState: Bundle?) {
            // The entry is read from arguments rather than a constructor, so a page the system
            // rebuilds still gets it. requireArguments throws if no Bundle was set.
            guideInfo = requireArguments().getSerializable("guideInfo") as GuideInfo

            binding.info = guideInfo
        }

        override fun initData() {
        }

        override fun initObserver() {
        }
    }
}
