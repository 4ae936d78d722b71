/*
 * Sets up the Google login screen and turns the sign-in result into a login call. initView styles
 * the system bars, sends back and login taps to one shared listener told apart by an int, and
 * highlights the word Google in the tip text. A result comes back through onActivityResult. When
 * its request code is 1001 and loginHelper is set, it reads the ID token and passes it to the
 * helper's DelegatingHelper callback, or shows a failure toast.
 */
package com.lanrovex.music.page.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityLoginBinding
import unnamed.DelegatingHelper
import unnamed.GoogleLoginHelper
import unnamed.LoginClickListener
import unnamed.TaskDispatcher
import unnamed.ToastUtils
import unnamed.UserSession

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    @Inject
    lateinit var userManager: UserSession

    /**
     * Stays null until assigned elsewhere, and while it is null onActivityResult ignores every
     * sign-in result.
     */
    var loginHelper: GoogleLoginHelper? = null

    /**
     * Kotlin lazy: the initializer runs on the first read of value, and later reads get the cached
     * result.
     */
    val googleClientId = lazy(TaskDispatcher(13, this))

    val loginType = 1

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {}

    override fun initView() {
        val bar = ImmersionBar.with(this)
        // The reset clears earlier bar settings, so the two colours set next are the only changes,
        // and none of them take effect until init().
        bar.reset()
        bar.barParams.navigationBarColor = getColor(R.color.window_background)
        bar.barParams.statusBarColor = getColor(R.color.transparent)
        bar.init()
        // Pads the title layout by the status bar height so it sits below the transparent status
        // bar.
        ImmersionBar.setTitleBar(
            this,
            ImmersionBar.getStatusBarHeight(this),
            *arrayOf<View>(binding.titleBar.titleLayout)
        )
        binding.titleBar.tvTitle.text = getString(R.string.login)
        binding.titleBar.ivBack.setOnClickListener(LoginClickListener(this, 0))
        binding.btnGoogleLogin.setOnClickListener(LoginClickListener(this, 1))

        val full = binding.tvLoginTip.text.toString()
        val target = "Google"
        // Only the first match is used. For example, "Sign in with Google" gives idx 13, so both
        // spans cover 13 until 19.
        val idx = full.indexOf(target)
        val span = SpannableStringBuilder(full)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4285F4")),
            idx,
            idx + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            idx,
            idx + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLoginTip.text = span
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val helper = loginHelper
        if (helper != null && requestCode == 1001) {
            // Read the Google sign-in result carried by the intent; a missing intent or account
            // counts as a failed sign-in.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult rethrows the stored ApiException, which reaches the catch below and
                // shows the same failure toast.
                val signedIn = task.getResult(ApiException::class.java)
                // A null account or a null or empty token falls through to the failure toast.
                val token = signedIn?.idToken
                val callback = helper.callback as DelegatingHelper?
                if (!TextUtils.isEmpty(token)) {
                    callback?.login(token!!)
                } else if (callback != null) {
                    ToastUtils.show((callback.delegate as LoginActivity).getString(R.string.login_failed))
                }
            } catch (e: ApiException) {
                // The toast needs a callback; with none, the error is only printed.
                val callback = helper.callback as DelegatingHelper?
                if (callback != null) {
                    ToastUtils.show((callback.delegate as LoginActivity).getString(R.string.login_failed))
                }
                e.printStackTrace()
            }
        }
    }
}
