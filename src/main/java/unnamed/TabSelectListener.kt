/*
 * Moves the main pager, without animation, to the page whose index equals the selected tab's
 * index.
 */
package unnamed

import com.lanrovex.music.page.main.MainActivity

/** The bottom bar's listener: a selected tab shows its page. */
class TabSelectListener(private val kind: Int, @JvmField val activity: MainActivity) : OnTabSelectorListener {
    override fun onTabSelected(index: Int) {
        activity.binding.vpContainer.setCurrentItem(index, false)
    }
}
