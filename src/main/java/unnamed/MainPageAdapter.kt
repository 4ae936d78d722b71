/*
 * Pages come straight from the activity's fragments list, so its size and order define the pager,
 * and createFragment returns the instances already held there.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrovex.music.page.main.MainActivity

/** The five main tabs: MainActivity.fragments in order. */
class MainPageAdapter(private val activity: MainActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.fragments.size

    override fun createFragment(position: Int): Fragment = activity.fragments[position]
}
