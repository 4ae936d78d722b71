/*
 * Serves as an OkHttp EventListener.Factory. For each Call, it passes the stored delegate, cast to
 * EventListener, with the call to _UtilJvmKt.b.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class EventListenerFactory implements DelegatingFactory, EventListener.Factory {
    public final Object delegate;

    public EventListenerFactory(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public EventListener create(Call call) {
        // The cast throws ClassCastException if delegate is not an EventListener.
        return _UtilJvmKt.b((EventListener) delegate, call);
    }

}
