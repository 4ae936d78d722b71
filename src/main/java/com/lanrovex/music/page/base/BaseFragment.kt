/*
 * Base fragment that inflates a data-binding layout, runs initView, initObserver and initData once
 * the view exists, and calls refreshData on later resumes. On the first resume it can place an
 * AdMob banner in a view with id fl_ad_container, using either a preloaded ad or a newly started
 * preload. onDestroy releases that banner and logs a Firebase finish event. Each resume also
 * resets the immersion bar, records the page name and re-checks the ad config and query state.
 */
package com.lanrovex.music.page.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.intlscapp.hjmusic.R
import com.lanrovex.music.ad.admob.banner.AdmobBannerAd
import com.lanrovex.music.page.view.EmptyFragment
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdPreloader
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import unnamed.AdListenerImpl
import unnamed.AdSwitch
import unnamed.AdsGate
import unnamed.AppConfig
import unnamed.AppContextProvider
import unnamed.ForegroundTracker
import unnamed.LoadingDialog
import unnamed.QueryState
import unnamed.NavigateBackCallback
import unnamed.TaskViewModel

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    var bannerAd:AdmobBannerAd? = null

    private val mViewModel: TaskViewModel by viewModels()

    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    var needLoadBanner:Boolean = true

    /**
     * Set only in onResume, where it separates the first resume from later ones.
     */
    var hasResumed:Boolean = false

    lateinit var mBinding: ViewDataBinding


    abstract fun getLayoutId():Int

    abstract fun initView(contentView:View,savedInstanceState:Bundle?)

    /** Runs on every resume after the first. */
    open fun refreshData() {}

    open fun initObserver() {}

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.also {
            // Both the banner view and the loaded ad are destroyed, and either may be null.
            it.adView?.destroy()
            it.loadedAd?.destroy()
        }
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext())
        firebaseAnalytics.logEvent("finish_"+javaClass.simpleName,null)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            reset()
            init()
        }
        ForegroundTracker.trackPage(javaClass.simpleName)
        // Checked before being set, so the first resume skips refreshData and every later resume
        // calls it.
        if (hasResumed){
            refreshData()
        }
        hasResumed = true
        // needLoadBanner is cleared after one attempt even if the container is missing or ads are
        // switched off, so the banner is never retried for this fragment instance.
        if (needLoadBanner){
            run {
                val containerView = requireView().findViewById<FrameLayout>(R.id.fl_ad_container) ?: return@run
                val ad = AdmobBannerAd(requireContext())
                // Stored before the switch check, so onDestroy can release whatever view or ad it
                // ends up holding.
                bannerAd = ad
                if (AdSwitch.enabled){
                    // A cached ad is attached directly; otherwise a new request is made and
                    // tracked only if start() reports it started.
                    BannerAdPreloader.pollAd("ca-app-pub-0000000000000000/0000000000")?.also {
                        ad.showBanner(containerView,it)
                    } ?: let {
                        val admobAdRequest = BannerAdRequest.Builder("ca-app-pub-0000000000000000/0000000000", AdSize.BANNER).build()
                        val isLoading = BannerAdPreloader.start("ca-app-pub-0000000000000000/0000000000",PreloadConfiguration(admobAdRequest),AdListenerImpl(ad,containerView,6,false))
                        if (isLoading) ForegroundTracker.trackAdRequest("ca-app-pub-0000000000000000/0000000000")
                    }
                }
            }
            needLoadBanner = false
        }

        val adConfig = AppConfig.instance
        if (!adConfig.valid){
            if (AdsGate.valid()){
                adConfig.throwAdConfig()
            }
        }
        if (!QueryState.getInstance().valid){
            QueryState.getInstance().throwQueryState()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view,savedInstanceState)
        initObserver()
        initData()
    }

    fun dismissLoading(){
        try {
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }catch (e:Exception){

        }
    }

    fun navigateBack(){
        NavHostFragment.findNavController(this).navigateUp()
    }

    fun navigateBackOnBackPress(){
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, NavigateBackCallback(this))
    }

    fun showLoading(cancelable: Boolean = false){
        dismissLoading()
        loadingDialog.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }.show()
    }

    val binding: T get() = mBinding as T

    val taskViewModel: TaskViewModel get() = mViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        // A clickable root consumes touches that would otherwise fall through to views behind this
        // fragment. An EmptyFragment root is not clickable, so touches pass through it.
        binding.root.isClickable = this !is EmptyFragment
        return binding.root
    }

}
