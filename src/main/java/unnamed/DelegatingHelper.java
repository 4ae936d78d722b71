package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lanrovex.music.page.mine.LoginActivity;

/**
 * The login helper: delegate is the LoginActivity whose Google sign-in token is sent to the
 * server. (The library parts this class also held are left out.)
 */
public class DelegatingHelper {

    public Object delegate;

    public DelegatingHelper(Object delegate) {
        this.delegate = delegate;
    }

    public void login(String idToken) {
        LoginActivity activity = (LoginActivity) this.delegate;
        GoogleLoginHelper loginHelper = activity.getLoginHelper();
        // Any existing Google sign-in is signed out before the new login starts.
        if (loginHelper != null) {
            GoogleSignInClient client = loginHelper.googleSignInClient;
            if (client == null) {
                throw new IllegalStateException("lateinit property mGoogleSignInClient has not been initialized");
            }
            client.signOut();
        }
        // loginType is read before the loading dialog is shown, so the request carries the value from the
        // moment login was called.
        int type = activity.getLoginType();
        activity.dismissLoading();
        LoadingDialog dialog = activity.getLoadingDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TaskViewModel viewModel = activity.getTaskViewModel();
        if (viewModel == null) {
            throw null;
        }
        ApiRequestCoroutine coroutine = new ApiRequestCoroutine(viewModel, type, idToken, null, 2);
        TaskHandle handle = viewModel.launchTask(coroutine);

        handle.onSuccess = new LoginSuccessCallback(15, activity);
        handle.onError = new ResultHandler(4, activity);
    }
}
