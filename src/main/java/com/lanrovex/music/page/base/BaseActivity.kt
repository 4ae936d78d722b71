/*
 * Base activity that applies the app locale to its context, inflates a data-binding layout,
 * registers itself in ActivityStack and, except on the login page, draws edge to edge with
 * immersion bars. onCreate fixes the order: register, bind the layout, style the bars, then
 * initView and initData, so subclasses can use binding in both. Each resume re-checks the ad
 * config and query state and records the page name. The loading helpers share one lazily built
 * dialog per activity.
 */
package com.lanrovex.music.page.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.mine.LoginActivity
import unnamed.ActivityStack
import unnamed.AdsGate
import unnamed.AppConfig
import unnamed.ForegroundTracker
import unnamed.LoadingDialog
import unnamed.LocaleUtils
import unnamed.QueryState
import unnamed.TaskViewModel

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: ViewDataBinding

    private val mViewModel: TaskViewModel by viewModels()

    val loadingDialog by lazy { LoadingDialog(this) }

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    /**
     * Final so every subclass gets the locale override. When the context's first locale differs
     * from LocaleUtils.getAppLocale, it wraps a context with that locale and also updates the base
     * resources in place, so both resolve strings in the app locale.
     */
    final override fun attachBaseContext(base: Context) {
        var context = base
        if (!base.resources.configuration.locales[0].equals(LocaleUtils.getAppLocale(base))) {
            val locale = LocaleUtils.getAppLocale(base)
            val resources = base.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocales(LocaleList(locale))
            context = base.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the content view is set, so ActivityStack.current already points here
        // while initView and initData run.
        ActivityStack.current = this
        ActivityStack.activities.add(this)
        val layoutId = getLayoutId()
        // Sets the content view and binds the views it added under the content root.
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        if (!isLoginPage()){
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ImmersionBar.with(this).apply {
                reset()
                fitsSystemWindows(false)
                barParams.navigationBarColor = getColor(R.color.window_background)
                barParams.statusBarColor = getColor(R.color.window_background)
            }.init()
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        // current is cleared only when it is this activity, compared by hashCode. After removal it
        // falls back to the last activity still listed.
        if (ActivityStack.current != null && hashCode() == ActivityStack.current.hashCode()) ActivityStack.current = null
        ActivityStack.activities.remove(this)
        if (ActivityStack.activities.isNotEmpty()) {
            ActivityStack.current = ActivityStack.activities[ActivityStack.activities.size - 1]
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val adConfig = AppConfig.instance
        // throwAdConfig runs only when the config is invalid and AdsGate.valid() also agrees. The
        // query state is handled the same way, without a gate.
        if (!adConfig.valid){
            if (AdsGate.valid()){
                adConfig.throwAdConfig()
            }
        }
        if (!QueryState.getInstance().valid){
            QueryState.getInstance().throwQueryState()
        }
        ForegroundTracker.trackPage(javaClass.simpleName)
    }

    open fun isLoginPage():Boolean {return this is LoginActivity}

    fun dismissLoading(){
        try {
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }catch (e:Exception){

        }
    }

    // Unchecked cast: T must match the binding DataBindingUtil creates for getLayoutId(), or
    // callers get a ClassCastException.
    val binding: T get() = mBinding as T

    val taskViewModel: TaskViewModel get() = mViewModel

    fun showLoading(cancelable: Boolean = false) {
        // Dismissing first lets a repeated call reuse the same dialog with new cancel flags.
        // cancelable sets both back-key and outside-touch cancelling.
        dismissLoading()
        loadingDialog.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }.show()
    }

    companion object{
        const val DEFAULT_VALUE = 0

        // Returns 0 when the part of the window hidden below the visible frame is less than half the given height
        @JvmStatic
        fun visibleHeight (contentView:View,visibleHeight:Int):Int {
            if (visibleHeight > 0){
                val rootView = contentView.rootView
                if (rootView != null && rootView.height > 0){
                    val rect = Rect()
                    rootView.getWindowVisibleDisplayFrame(rect)
                    // For example, a root 2000 high with a frame bottom of 1400 hides 600. A
                    // visibleHeight of 800 is returned as 800, while 1400 gives 0 because 600 is
                    // below 700.
                    if (rootView.height - rect.bottom < visibleHeight /2) {
                        return DEFAULT_VALUE
                    }
                }
                return visibleHeight
            }
            return DEFAULT_VALUE
        }
    }
}
