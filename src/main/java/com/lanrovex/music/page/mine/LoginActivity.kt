package com.lanrovex.music.page.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityLoginBinding
import unnamed.ApiErrors
import unnamed.AuthException
import unnamed.DelegatingHelper
import unnamed.LazyValue
import unnamed.LoginCallbacks
import unnamed.LoginClickListener
import unnamed.LoginHelper
import unnamed.SignInClient
import unnamed.SignInResult
import unnamed.StatusBar
import unnamed.TaskDispatcher
import unnamed.TaskFactory
import unnamed.Toast2
import unnamed.UserSession

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    @Inject
    lateinit var userManager: UserSession

    var loginHelper: LoginHelper? = null

    val viewModel = LazyValue(TaskDispatcher(13, this))

    val loginType = 1

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {}

    override fun initView() {
        val bar = StatusBar.with(this)
        bar.reset()
        bar.fitsType = 0
        val context: Context = bar.context
        bar.params.navigationBarColor = context.getColor(R.color.window_background)
        bar.params.statusBarColor = context.getColor(R.color.transparent)
        bar.commit()
        StatusBar.setTitleViews(
            this,
            LoginCallbacks(this).barHeight,
            arrayOf<View>(binding.titleBar.titleLayout)
        )
        binding.titleBar.tvTitle.text = getString(R.string.login)
        binding.titleBar.ivBack.setOnClickListener(LoginClickListener(this, 0))
        binding.btnGoogleLogin.setOnClickListener(LoginClickListener(this, 1))

        // The tip text must contain "Google", because indexOf gives -1 otherwise and setSpan
        // throws. For "Sign in with Google", idx is 13 and both spans cover 13 until 19.
        val full = binding.tvLoginTip.text.toString()
        val target = "Google"
        val idx = full.indexOf(target)
        val span = SpannableStringBuilder(full)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word unstyled.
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
        // Results are handled only for request code 1001 and only while a loginHelper is set.
        // Other results get just the base handling above.
        if (helper != null && requestCode == 1001) {
            SignInClient.logger
            // Read the Google sign-in result carried by the intent
            val failedStatus = Status.l
            // A missing intent counts as a failed sign-in.
            val result = if (data == null) {
                SignInResult(null, failedStatus)
            } else {
                val intentStatus = data.getParcelableExtra<Status>("googleSignInStatus")
                val intentAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                // Without an account, the carried status is kept, or the failed status when none
                // is carried. An account alone is enough to report success.
                if (intentAccount == null) {
                    SignInResult(null, intentStatus ?: failedStatus)
                } else {
                    SignInResult(intentAccount, Status.RESULT_SUCCESS)
                }
            }
            val status = result.status
            val account = result.account
            // The task succeeds only when the status is a success and an account exists. Otherwise
            // it carries the API error built from that status.
            val task =
                if (status.isSuccess && account != null) {
                    TaskFactory.forResult(account)
                } else {
                    TaskFactory.forException(ApiErrors.fromStatus(status))
                }
            try {
                // getResult rethrows the stored AuthException, which reaches the catch below and
                // shows the same failure toast.
                val signedIn = task.getResult(AuthException::class.java) as GoogleSignInAccount?
                val token = signedIn?.g
                val callback = helper.callback as DelegatingHelper?
                if (!TextUtils.isEmpty(token)) {
                    callback?.handleToken(token!!)
                } else if (callback != null) {
                    Toast2.show((callback.activity as LoginActivity).getString(R.string.login_failed))
                }
            } catch (e: AuthException) {
                val callback = helper.callback as DelegatingHelper?
                if (callback != null) {
                    Toast2.show((callback.activity as LoginActivity).getString(R.string.login_failed))
                }
                e.printStackTrace()
            }
        }
    }
}
