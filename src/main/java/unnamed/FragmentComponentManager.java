/*
 * Lazily creates one FragmentComponentImpl from SingletonComponent.INSTANCE and returns that same
 * object on every later generatedComponent call. findActivity is a separate helper that unwraps
 * contexts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Builds, once, the component a Hilt_* fragment injects from.
 */
public final class FragmentComponentManager implements GeneratedComponentManager {
    public final Fragment fragment;
    public volatile Object component;
    public final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the component is built,
        // and the second check under componentLock stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentImpl(SingletonComponent.INSTANCE);
                }
            }
        }
        return component;
    }

    /** The activity under the context's wrappers, or null when there is none. */
    public static Activity findActivity(Context context) {
        // Each pass unwraps one layer. For example, a FragmentContextWrapper around an activity
        // returns the activity on the second pass.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
