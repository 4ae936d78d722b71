/*
 * Supplies a pager with fixed, already-built fragments and their titles; the two lists are matched
 * by index, and titles must be at least as long as fragments or getPageTitle throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The playlist tab's pages; page i is titled titles[i]. */
class PlaylistPagerAdapter(
    private val fragments: List<Fragment>,
    private val titles: List<String>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
