/*
 * Plain shared holders; the object itself never adds, removes or sets entries.
 */
package unnamed

import android.app.Activity

/** The app's live activities in the order they were created, and the current one. */
object ActivityStack {
    @JvmField
    var current: Activity? = null

    @JvmField
    val activities: MutableList<Activity> = ArrayList()
}
