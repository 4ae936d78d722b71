// Replacement of com.drake.statelayout's StateConfig for this app: the global defaults every
// StateLayout falls back to (loading / empty / error layouts and the ids of the views that retry).
// Own code written from the app's callers (MusicApp sets loadingLayout, errorLayout and retryIds).
package com.drake.statelayout

import android.view.View

object StateConfig {
    /** Layout shown by [StateLayout.showLoading] when the layout sets none; [View.NO_ID] = none. */
    @JvmField var loadingLayout: Int = View.NO_ID

    /** Layout shown by [StateLayout.showEmpty] when the layout sets none. */
    @JvmField var emptyLayout: Int = View.NO_ID

    /** Layout shown by [StateLayout.showError] when the layout sets none. */
    @JvmField var errorLayout: Int = View.NO_ID

    /** Views with these ids inside the empty and error layouts call [StateLayout.showLoading] when clicked. */
    @JvmField var retryIds: IntArray? = null
}
