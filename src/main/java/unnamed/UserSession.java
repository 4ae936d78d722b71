/*
 * Loads the signed-in user's id and JSON profile from stored preferences at construction, blocking
 * until each read returns, and parses the profile with Gson. isLoggedIn looks only at the stored
 * id, and clearSession empties both fields and the same two stored keys. showLoginDialog toggles a
 * login prompt whose confirm action gets this session and the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.coroutines.CoroutineContext;

import com.google.gson.Gson;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.UserInfo;

public final class UserSession implements UserService {
    public AppDialog loginDialog;
    public String userInfoJson;
    public UserInfo userInfo;
    public String userId;

    public UserSession() {
        PrefKey userInfoKey = new PrefKey("user_info", null, 2);
        CoroutineContext context = EmptyContext.INSTANCE;
        // The read blocks the calling thread until the stored value comes back, and a missing
        // value leaves userInfoJson null.
        userInfoJson = (String) CoroutineUtils.blockingCall(context, userInfoKey);
        PrefKey userIdKey = new PrefKey("user_login_uid", null, 2);
        String tempUid = (String) CoroutineUtils.blockingCall(context, userIdKey);
        // A missing uid becomes "" so isLoggedIn can treat "no value" and "logged out" the same
        // way.
        if (tempUid == null) {
            tempUid = "";
        }
        userId = tempUid;
        // Gson returns null for null JSON, so userInfo is null when no profile was stored.
        userInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
    }

    public final boolean isLoggedIn() {
        if (!TextUtils.isEmpty(userId)) {
            return true;
        }
        return false;
    }

    public final void clearSession() {
        // Emptying both the fields and the stored keys means a session built later also reports
        // not logged in.
        userId = "";
        userInfoJson = "";
        CoroutineUtils.blockingRun(new PrefValue("user_info", "", null, 13));
        CoroutineUtils.blockingRun(new PrefValue("user_login_uid", "", null, 13));
    }

    public final void showLoginDialog(Activity activity) {
        try {
            // A second call while the dialog is open closes it instead.
            Dialog dialog = loginDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog existingDialog = loginDialog;
                if (existingDialog != null) {
                    existingDialog.dismiss();
                    return;
                }
                return;
            }
        } catch (Exception exception) {
            // Ignore
        }
        // Reached when no dialog is showing or the check threw, and each new dialog replaces the
        // earlier reference.
        AppDialogBuilder builder = new AppDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.function_login));
        if (builder.titleView != null) {
            Paint titlePaint = ((TextView) builder.titleView).getPaint();
            if (titlePaint != null) {
                titlePaint.setFakeBoldText(true);
            }
        }
        String loginBtnText = activity.getString(R.string.go_login);
        TextView loginBtnView = (TextView) builder.confirmView;
        loginBtnView.setText(loginBtnText);
        loginBtnView.setTextColor(Color.parseColor("#FFFF8D0B"));
        String cancelText = activity.getString(R.string.dialog_cancel);
        ((TextView) builder.cancelView).setText(cancelText);
        builder.setOnConfirmClick(new LoginClickListener(this, activity));
        builder.setOnCancelClick(new DialogActions(8));
        AppDialog builtDialog = builder.build();
        this.loginDialog = builtDialog;
        if (builtDialog != null) {
            builtDialog.show();
        }
        Dialog activeDialog = this.loginDialog;
        if (activeDialog != null) {
            activeDialog.setOnDismissListener(new DismissListeners(3, this));
        }
    }

    @Override
    public final UserSession getInstance() {
        // Each call builds a new session that rereads both keys, rather than returning this one.
        return new UserSession();
    }
}
