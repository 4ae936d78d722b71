/*
 * Per-activity injection state: initialize() makes the context holder at most once, and
 * generatedComponent() builds the activity component at most once, on first request, from
 * SingletonComponent.INSTANCE.
 */
package unnamed;

import android.app.Activity;

/**
 * Builds, once, the component a Hilt_* activity injects from.
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    public final Activity activity;
    /** Set by initialize() in onCreate; the activity's onDestroy clears its context. */
    public ActivityContextHolder contextHolder;
    public volatile Object component;
    public final Object componentLock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        if (contextHolder == null) {
            contextHolder = new ActivityContextHolder(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls still share one
        // component.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentImpl(SingletonComponent.INSTANCE);
                }
            }
        }
        return component;
    }
}
