/*
 * Full-screen launch screen. It starts fetching guide data into the app-wide view model, follows a
 * scheme link passed in its extras, and runs a SplashTimer. guideRouter holds the jump to
 * GuideActivity. onStop and onDestroy clear it and cancel the timer, and onResume then sends the
 * user to the guide as long as hasNavigated is false. A new intent delivered to the running screen
 * is checked for a scheme link in the same way as the first one.
 */
package com.lanrovex.music.page.splash

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivitySplashBinding
import unnamed.AppPrefs
import unnamed.EventTracker
import unnamed.SplashTimer
import unnamed.TaskHandle

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    var allowSkip = true
    var hasNavigated = false
    var countDownTimer: CountDownTimer? = null
    /**
     * onStop sets this to null, and onResume takes that null as the sign that the screen was left
     * and must go straight to the guide.
     */
    var guideRouter: (() -> Unit)? = { jumpToGuide() }

    override fun isLoginPage(): Boolean = true

    override fun initView() {
        window?.setBackgroundDrawable(null)
        val statusBar = ImmersionBar.with(this)
        val params = statusBar.barParams
        params.fullScreen = true
        params.barHide = BarHide.FLAG_HIDE_BAR
        if (OSUtils.isEMUI3_x()) {
            val mode = params.barHide
            // barHide was just set to FLAG_HIDE_BAR, so on supporting devices hideNavigationBar is
            // always true.
            params.hideNavigationBar = mode == BarHide.FLAG_HIDE_NAVIGATION_BAR || mode == BarHide.FLAG_HIDE_BAR
        }
        statusBar.init()

        // 启动页屏蔽返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        val view: View = binding.textView
        val layoutParams = view.layoutParams
        // The margin comes from the tag when one exists, so each inset pass adds the status bar
        // height to the original value. With a 20 px margin and a 24 px bar it stays at 44 px
        // rather than growing by 24 on each pass.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // 记录原始上边距，避免重复叠加状态栏高度
            val originalTop = view.getTag(R.id.tag_original_top_margin) as? Int ?: layoutParams.topMargin
            view.setTag(R.id.tag_original_top_margin, originalTop)
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = originalTop + top
                    v.layoutParams = it
                }
                insets
            }
            view.requestApplyInsets()
        }
    }

    override fun initData() {
        val guideViewModel = MusicApp.appViewModel
        val fetchGuide: suspend () -> Any? = { guideViewModel.fetchGuide() }
        val task = TaskHandle()
        // The fetch runs in the view model's scope, not the activity's, so it is not tied to this
        // screen's lifecycle. With onError null, a failure reports nothing here.
        task.job = guideViewModel.viewModelScope.launch { task.execute(fetchGuide) }
        task.onSuccess = { guideViewModel.onGuideLoaded(it) }
        task.onError = null

        // If a scheme link is present, this starts its target and finishes the splash, but the
        // rest of initData still runs.
        jumpToScheme()
        AppPrefs.adShowTime = 0L
        EventTracker.track("splash_begin", "SplashActivity")

        // 启动开屏倒计时
        countDownTimer = SplashTimer(this).start()
    }

    fun jumpToScheme() {
        try {
            // Any exception while parsing or starting the link is caught and ignored, so the
            // splash carries on as if no link had been given.
            val uri = intent?.extras?.getString("scheme")
            uri?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 跳转到引导页面
     */
    fun jumpToGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }

    /**
     * 页面销毁时的清理工作
     * 清空跳转回调并取消计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        guideRouter = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 页面返回前台时调用
     * 跳转回调已被清空且尚未跳转时，直接进入引导页
     */
    override fun onResume() {
        super.onResume()

        if (guideRouter == null && !hasNavigated) {
            jumpToGuide()
        }
    }

    /**
     * 页面停止时调用
     * 清空跳转回调并取消计时器
     */
    override fun onStop() {
        super.onStop()
        // 清空跳转回调
        guideRouter = null
        // 取消计时器
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * setIntent makes jumpToScheme read the new extras instead of those of the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 更新Intent
        setIntent(intent)
        // 处理外部跳转链接
        jumpToScheme()
    }
}
