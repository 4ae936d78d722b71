/*
 * On a successful fetch with a non-null token, launches its registration through the activity's
 * task view model. Failures and null results are dropped without notice.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lanrovex.music.page.main.MainActivity

/** The FCM token, once fetched, is registered with the server. */
class TokenListener(private val kind: Int, private val activity: MainActivity) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        activity.taskViewModel.launchTask { ApiClient.service().registerFcmToken(token) }
    }
}
