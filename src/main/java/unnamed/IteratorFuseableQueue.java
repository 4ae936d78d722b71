/*
 * Feeds a zip subscriber from an iterator as a fused queue: poll pulls the next element, clear and
 * exhaustion set done, and dispose only raises the volatile disposed flag.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorFuseableQueue extends FuseableSubscription {

    public final ZipSubscriber downstream;

    public final Iterator iterator;

    public volatile boolean disposed;

    public boolean outputFused;

    public boolean done;

    public boolean checkNext;

    public IteratorFuseableQueue(ZipSubscriber zipSubscriber, Iterator it) {
        this.downstream = zipSubscriber;
        this.iterator = it;
    }

    @Override
    public final void clear() {
        this.done = true;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.done;
    }

    @Override
    public final Object poll() {
        if (this.done) {
            return null;
        }
        // The first poll calls next without hasNext. Later polls check hasNext first and set done
        // when it is false, so with a two-element iterator the third poll returns null.
        if (this.checkNext) {
            if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
        } else {
            this.checkNext = true;
        }
        Object objNext = this.iterator.next();
        // A null element throws through ObjectHelper with this message.
        ObjectHelper.requireNonNull(objNext, "The iterator returned a null value");
        return objNext;
    }

    @Override
    public final int requestFusion(int i) {
        // Accepts fusion as mode 1 whatever mode is requested.
        this.outputFused = true;
        return 1;
    }
}
