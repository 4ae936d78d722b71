/*
 * Every caller shares the same lookup, so all pages opened this way land on the one NavController.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.intlscapp.hjmusic.R

/** Opens a page over the main tabs: runs actionId (an action of nav_main) on MainActivity's nav host. */
object NavigationUtil {
    @JvmStatic
    fun navigate(activity: FragmentActivity, actionId: Int, bundle: Bundle?) {
        // The non-null cast fails when the activity has no fragment in nav_main_fragment or that
        // fragment is not a NavHostFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment
        host.navController.navigate(actionId, bundle)
    }
}
