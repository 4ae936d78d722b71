/*
 * Stateless ReadyListener shared through INSTANCE; its onReady does nothing, for callers that need
 * some listener.
 */
package unnamed;

public final class NoOpListener implements ReadyListener {

    public static final NoOpListener INSTANCE;

    static {
        NoOpListener lifecycleStartObserver = new NoOpListener();
        INSTANCE = lifecycleStartObserver;
    }

    @Override
    public final void onReady() {
    }
}
