/*
 * Sends string actions to a tabs service for one callback and component name. sendAction posts
 * under a private lock, so concurrent callers post one at a time.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceConnector {
    public final TabsService service;
    public final TabsCallback callback;
    public final Object lock = new Object();
    public final ComponentName componentName;

    public ServiceConnector(final TabsService service, final TabsCallback callback, final ComponentName componentName) {
        super();
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void sendAction(final String s) {
        // A fresh empty Bundle is sent with every message.
        Bundle bundle = new Bundle();
        synchronized (this.lock) {
            // The service must be a TabsServiceProxy or the cast throws; a RemoteException from
            // the post is caught and dropped, so the caller gets no sign of it.
            try {
                ((TabsServiceProxy) this.service).postMessage(this.callback, s, bundle);
            }
            catch (RemoteException ex) {}
        }
    }
}
