/*
 * Each Mine-page button gets an instance with its kind. onClick gets the host activity through
 * requireActivity, then either starts LoginActivity or runs a navigation action through
 * NavigationUtil. Only the two web pages pass arguments, a bundle built by webPage from a string
 * resource. Any kind outside 0 to 4 opens the recently played list.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.mine.MineFragment

/** Mine page: 0 login, 1 settings, 2 feedback, 3 about, 4 privacy policy, 5 play log (recently played). */
class MineClickListener(private val fragment: MineFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            1 -> NavigationUtil.navigate(activity, R.id.action_to_settingFragment, null)
            2 -> NavigationUtil.navigate(activity, R.id.action_to_feedbackFragment, null)
            3 -> NavigationUtil.navigate(activity, R.id.action_to_webFragment, webPage(activity.getString(R.string.about_url)))
            4 -> NavigationUtil.navigate(activity, R.id.action_to_webFragment, webPage(activity.getString(R.string.privacy_url)))
            else -> NavigationUtil.navigate(activity, R.id.action_to_recentlyPlaySongDetailFragment, null)
        }
    }

    companion object {
        /** Arguments of WebFragment: the page's url. */
        @JvmStatic
        fun webPage(url: String) = Bundle().apply { putString("url", url) }
    }
}
