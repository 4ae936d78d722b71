/*
 * Holds one static check that answers false for every context passed, null included. The private
 * constructor means no instance is ever made.
 */
package unnamed;

import android.content.Context;

/**
 * Whether a Hilt_* fragment keeps handing out its context wrapper after it is detached. The fix
 * is never disabled, so a detached fragment's getContext() is null, as for any fragment.
 */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {}

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
