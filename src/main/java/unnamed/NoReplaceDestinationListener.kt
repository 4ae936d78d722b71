/*
 * Writes one debug line per attached fragment, naming the fragment's class and then the host's
 * class, for example "SingerDetailFragment attached to NavHostFragment".
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.NavHostFragment

/** Notes each destination page attached to a NoReplaceNavHostFragment in the log (tag Navigation). */
class NoReplaceDestinationListener(private val host: NavHostFragment) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Log.d("Navigation", "${fragment.javaClass.simpleName} attached to ${host.javaClass.simpleName}")
    }
}
