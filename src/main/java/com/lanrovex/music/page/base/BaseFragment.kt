package com.lanrovex.music.page.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.intlscapp.hjmusic.R
import com.lanrovex.music.ad.admob.banner.AdmobBannerAd
import com.lanrovex.music.page.view.EmptyFragment
import unnamed.AdCallback
import unnamed.AdConfigLoader
import unnamed.AdListenerImpl
import unnamed.AdLoaderHolder
import unnamed.AdRequestBuilder
import unnamed.AdRequestConfig
import unnamed.AdSwitch
import unnamed.AdsGate
import unnamed.AppConfig
import unnamed.AppContextProvider
import unnamed.BindingUtils
import unnamed.ForegroundTracker
import unnamed.GuideFragment
import unnamed.ImmersiveBar
import unnamed.LayoutBinding
import unnamed.LoadingDialog
import unnamed.NavigationHelper
import unnamed.QueryState
import unnamed.ResultListener
import unnamed.TaskViewModel

abstract class BaseFragment<T : LayoutBinding> : GuideFragment() {

    var bannerAd:AdmobBannerAd? = null

    private val mViewModel: TaskViewModel by viewModels()

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    var needLoadBanner:Boolean = true

    var hasResumed:Boolean = false

    lateinit var mBinding: LayoutBinding


    abstract fun getLayoutId():Int

    abstract fun initView(contentView:View?,savedInstanceState:Bundle?)

    abstract fun initDataOnResume()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner view and its loader; the finish event is logged on every destroy.
        bannerAd?.also {
            it.bannerView?.destroy()
            it.adLoader?.release()
        }
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext())
        firebaseAnalytics.logEvent("finish_"+javaClass.simpleName,null)
    }

    override fun onResume() {
        super.onResume()
        ImmersiveBar.forFragment(this).apply {
            prepare()
            build()
        }
        ForegroundTracker.trackPage(javaClass.simpleName)
        // Skipped on the first resume because initData() already ran in onViewCreated; runs on
        // every later resume.
        if (hasResumed){
            initDataOnResume()
        }
        hasResumed = true
        // The banner is attempted once per fragment instance; the flag is cleared even when there
        // is no container or ads are off.
        if (needLoadBanner){
            run {
                // Layouts without this container skip the banner; return@run leaves only the run
                // block, so the checks below still run.
                val containerView = requireView().findViewById<FrameLayout>(R.id.fl_ad_container) ?: return@run
                val ad = AdmobBannerAd(requireContext())
                bannerAd = ad
                if (AdSwitch.enabled){
                    val loader = AdLoaderHolder.instance
                    // A cached ad is attached directly; otherwise a new request is made and
                    // tracked only if load() reports it started.
                    AdConfigLoader.getCachedAd("ca-app-pub-0000000000000000/0000000000")?.also {
                        ad.attach(containerView,it)
                    } ?: let {
                        val c = AdRequestConfig.DEFAULT
                        val admobAdRequest = AdRequestBuilder("ca-app-pub-0000000000000000/0000000000", LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(), LinkedHashMap(), null, c, listOf(c), null, false)
                        val isLoading = loader.load("ca-app-pub-0000000000000000/0000000000",AdCallback(admobAdRequest),AdListenerImpl(ad,containerView,6,false))
                        if (isLoading) ForegroundTracker.trackAdRequest("ca-app-pub-0000000000000000/0000000000")
                    }
                }
            }
            needLoadBanner = false
        }

        val adConfig = AppConfig.instance
        // Same config and query-state checks as BaseActivity.onResume.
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
        NavigationHelper.findNavController(this).navigateUp()
    }

    fun observeData(){
        // The callback stays registered only for the view's lifecycle and is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ResultListener(this))
    }

    fun showLoading(cancelable: Boolean){
        dismissLoading()
        loadingDialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    fun getBinding():T{
        return mBinding as T
    }

    fun getViewModel(): TaskViewModel {
        return mViewModel
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingUtils.inflate(inflater,getLayoutId(),container,false)
        mBinding = binding
        // A clickable root takes touches so they do not pass to views beneath; EmptyFragment lets
        // them through.
        getBinding().root.isClickable = this !is EmptyFragment
        return getBinding().root
    }

}
