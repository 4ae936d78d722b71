/*
 * Exposes three generated attribute arrays as static fields, so every view that reads these XML
 * attributes uses the same array reference.
 */
package unnamed

import com.intlscapp.hjmusic.R

/** The app's styleable attribute arrays under the names the views read them by (res/values/attrs_view.xml). */
object Styleable {
    @JvmField
    val bottomChildView: IntArray = R.styleable.BottomChildView

    @JvmField
    val maxHeightFrameLayout: IntArray = R.styleable.MaxHeightFrameLayout

    @JvmField
    val maxHeightRecyclerView: IntArray = R.styleable.MaxHeightRecyclerView
}
