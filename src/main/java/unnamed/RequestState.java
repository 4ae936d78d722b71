/*
 * Holds the state of one request sent through a ServiceClient: a code, extras, and a result that
 * starts as true and not yet delivered. Subclasses decide how to process the request and how to
 * react to a connection status.
 */
package unnamed;

import android.os.Bundle;

public abstract class RequestState {
    public final int code;
    public final Bundle extras;
    /**
     * owner and client refer to the same ServiceClient.
     */
    public final ServiceClient owner;
    public final ServiceClient client;
    public Boolean value;
    public boolean delivered;

    public RequestState(ServiceClient serviceClient, int i, Bundle bundle) {
        this.client = serviceClient;
        this.code = i;
        this.extras = bundle;
        this.owner = serviceClient;
        this.value = Boolean.TRUE;
        this.delivered = false;
    }

    public abstract boolean process();

    public abstract void handleStatus(ConnectionStatus status);
}
