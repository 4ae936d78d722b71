/*
 * Expects a UserInfo and runs its steps in a fixed order. Both PrefValue writes go through
 * CoroutineUtils.blockingRun, then the playlist event is posted, the loading dialog closes, the
 * success toast shows and the page finishes.
 */
package unnamed

import com.google.gson.Gson
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.UserInfo
import com.lanrovex.music.page.mine.LoginActivity

/** 15: the login answer: the user is stored as the session (user_info, user_login_uid), their playlists reload and the login page closes. */
class LoginSuccessCallback(private val kind: Int, private val activity: LoginActivity) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val user = value as UserInfo
        CoroutineUtils.blockingRun(PrefValue("user_info", Gson().toJson(user), null, 13))
        // uid is stored when present, otherwise userId as text; for example, a null uid with
        // userId 42 stores "42".
        CoroutineUtils.blockingRun(PrefValue("user_login_uid", user.uid ?: user.userId.toString(), null, 13))
        // The user's own playlists and counts take the place of the logged-out (empty) ones.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
        activity.dismissLoading()
        ToastUtils.show(activity.getString(R.string.login_success))
        activity.finish()
        return Unit
    }
}
