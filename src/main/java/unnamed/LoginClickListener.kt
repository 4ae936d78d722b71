/*
 * Acts as both a click listener and a dialog callback, and kind picks the branch. The
 * LoginActivity constructor passes no session, and the session constructor fixes kind at 2, so its
 * clicks take the else branch. For kind 1 the sign-in options ask for an ID token with the
 * activity's googleClientId and for the email. The resulting client is wrapped in a
 * GoogleLoginHelper, which is stored on the activity before the sign-in intent starts.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lanrovex.music.page.mine.LoginActivity

/**
 * LoginActivity: 0 back, 1 Google sign-in (result in LoginActivity.onActivityResult, request 1001).
 * Made with (UserSession, Activity): the login dialog's confirm button, opening LoginActivity.
 */
class LoginClickListener private constructor(
    private val activity: Activity,
    private val kind: Int,
    private val session: UserSession?
) : View.OnClickListener, (AppDialog) -> Any? {

    constructor(activity: LoginActivity, kind: Int) : this(activity, kind, null)

    constructor(session: UserSession, activity: Activity) : this(activity, 2, session)

    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // The cast holds because kind 1 can only come from the LoginActivity constructor;
                // the session constructor always uses 2.
                val login = activity as LoginActivity
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(login.googleClientId.value as String)
                    .requestEmail()
                    .build()
                val client = GoogleSignIn.getClient(login, options)
                login.loginHelper = GoogleLoginHelper(client, DelegatingHelper(login))
                login.startActivityForResult(client.signInIntent, 1001)
            }
            else -> {
                // With no session, as from the LoginActivity constructor, nothing is dismissed and
                // LoginActivity still opens.
                session?.loginDialog?.dismiss()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    /** The login dialog's confirm button: the dialog closes and LoginActivity opens. */
    override fun invoke(dialog: AppDialog): Any? {
        dialog.dismiss()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        return Unit
    }
}
