/*
 * A mutable field lets the reference be dropped later while the holder itself stays in place.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the activity of an ActivityComponentManager from onCreate until onDestroy clears it.
 */
public final class ActivityContextHolder {
    public Context context;

    public ActivityContextHolder(Context context) {
        this.context = context;
    }
}
