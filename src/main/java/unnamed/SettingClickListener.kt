/*
 * Handles each settings row by kind and resolves the hosting activity first for navigation,
 * resources and cache directories. The about and privacy rows open the same web page destination
 * with different URLs.
 */
package unnamed

import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.mine.SettingFragment

/** Settings page: 0 back, 1 messages, 2 clear the cache, 3 about, 4 log out, 5 privacy policy. */
class SettingClickListener(private val fragment: SettingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> fragment.navigateBack()
            1 -> NavigationUtil.navigate(activity, R.id.action_to_userMessageFragment, null)
            2 -> {
                // Only the contents of the cache directories are deleted and the directories
                // themselves stay. The external cache is skipped when absent, and the shown size
                // is refreshed afterwards.
                activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                activity.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
                fragment.updateCacheSize()
                ToastUtils.show(activity.getString(R.string.clear_cache_done))
            }
            3 -> NavigationUtil.navigate(activity, R.id.action_to_webFragment, MineClickListener.webPage(activity.getString(R.string.about_url)))
            4 -> {
                // Logging out hides the button in place instead of navigating away.
                fragment.userManager.clearSession()
                fragment.binding.btnLogout.visibility = View.GONE
                ToastUtils.show(activity.getString(R.string.logout_done))
            }
            else -> NavigationUtil.navigate(activity, R.id.action_to_webFragment, MineClickListener.webPage(activity.getString(R.string.privacy_url)))
        }
    }
}
