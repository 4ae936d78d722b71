/*
 * Timeout watcher tied to one socket. When the timeout fires, it closes the socket, and it reports
 * timeouts as SocketTimeoutException with the original cause attached when there is one.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloseTimeout extends TimeoutWatcher {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The cause is chained only when given; a null cause leaves a bare "timeout" exception.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // An AssertionError is only logged when SocketLogging classifies it as ignorable;
            // otherwise it propagates to the caller of timedOut.
            if (SocketLogging.isIgnorableError(e)) {
                SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        } catch (Exception e) {
            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
