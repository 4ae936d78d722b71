/*
 * Routes a connection result for its client: handle starts the client's fallback when local
 * fallback is enabled and available, and otherwise passes the outcome to the callbacks and then to
 * the client's failure handler.
 */
package unnamed;

import android.os.Bundle;

public final class ClientConnectionCallbacks extends RequestState {

    public final ConnectionClient client;

    public ClientConnectionCallbacks(ConnectionClient connectionClient, int i, Bundle bundle) {
        super(connectionClient, i, bundle);
        this.client = connectionClient;
    }

    @Override
    public final void handle(ConnectionOutcome connectionOutcome) {
        if (this.client.enableLocalFallback() && this.client.hasFallback()) {
            this.client.startFallback(16);
            return;
        }
        this.client.callbacks.onResult(connectionOutcome);
        this.client.onConnectionFailed(connectionOutcome);
    }

    @Override
    public final boolean canHandle() {
        // Every call reports SUCCESS to the callbacks before returning true.
        this.client.callbacks.onResult(ConnectionOutcome.SUCCESS);
        return true;
    }
}
