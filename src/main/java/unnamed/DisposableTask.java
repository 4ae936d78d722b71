/*
 * Disposes one of two registrations chosen by kind: kind 0 removes a pending callback from a
 * main-thread scheduler's handler, and any other kind unsubscribes a listener from the shared
 * observer for a path.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DisposableTask implements DisposableResource {

    public final Object key;
    public final Object listener;
    public final int kind;

    public DisposableTask(int kind, Object key, Object listener) {
        this.kind = kind;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                MainThreadScheduler scheduler = (MainThreadScheduler) key;
                Runnable callback = (Runnable) listener;
                scheduler.handler.removeCallbacks(callback);
                return;
            default:
                String path = (String) key;
                CallbackDispatcher listener = (CallbackDispatcher) this.listener;

                // Lookups and removals share one lock; an unknown path is ignored, and when the
                // last listener for a path is removed the observer leaves the map and stops
                // watching.
                synchronized (PathObserver.lock) {
                    LinkedHashMap observers = PathObserver.observers;
                    PathObserver observer = (PathObserver) observers.get(path);
                    if (observer != null) {
                        observer.listeners.remove(listener);
                        if (observer.listeners.isEmpty()) {
                            observers.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
        }
    }
}
