/*
 * Takes the bottom of the navigationBars insets, stores it as a view tag and sets it as bottom
 * padding, keeping the other three paddings. For example, an inset of 48 makes the bottom padding
 * 48 whatever it was before.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.main.MainActivity

/** Keeps the navigation-bar inset on the nav view (tag_nav_inset_bottom) and pads the nav view by it. */
class NavInsetsListener(private val activity: MainActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        v.setTag(R.id.tag_nav_inset_bottom, bottom)
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        // The insets are returned unchanged rather than consumed.
        return insets
    }
}
