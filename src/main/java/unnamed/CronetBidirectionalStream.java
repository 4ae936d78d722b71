/*
 * Adapts a platform android.net.http.BidirectionalStream to Cronet's
 * ExperimentalBidirectionalStream API. Each stream operation is forwarded unchanged to the wrapped
 * delegate. Errors take a separate path: notifyError passes the stored callback, URL and listener
 * collection to CronetCallbacks.dispatchError.
 */
package unnamed;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;

/**
 * {@link android.net.http.BidirectionalStream} backed {@link org.chromium.net.ExperimentalBidirectionalStream}
 */
public final class CronetBidirectionalStream extends ExperimentalBidirectionalStream {
    /**
     * Platform stream that receives cancel, flush, isDone, read, start and write unchanged.
     */
    public final BidirectionalStream delegate;
    public final StreamCallback callback;

    public final String url;
    public final Collection listeners;

    public CronetBidirectionalStream(
            BidirectionalStream delegate,
            StreamCallback callback,
            String url,
            Collection listeners
    ) {
        this.delegate = delegate;
        this.callback = callback;
        this.url = url;
        this.listeners = listeners;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public void read(ByteBuffer buffer) {
        delegate.read(buffer);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void write(ByteBuffer buffer, boolean endOfStream) {
        // endOfStream passes through as given, so the delegate alone decides when the write side
        // finishes.
        delegate.write(buffer, endOfStream);
    }

    /**
     * Reports a failure to the callback and listeners, passing null as the fourth argument
     * together with the caller's state, error code and exception.
     */
    public void notifyError(int state, ErrorCode code, CronetException ex) {
        Collection listeners;

        listeners = this.listeners;
        CronetCallbacks.dispatchError(callback, url, listeners, null, state, code, ex);
    }
}
