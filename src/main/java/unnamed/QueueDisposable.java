/*
 * Cancellation handle for one entry of a RingQueue. Under the queue's lock, dispose marks the
 * buffer slot at index as cleared and advances the queue. It does this only when index is at or
 * past the producer index and the slot still holds this handle.
 */
package unnamed;

public final class QueueDisposable implements Cancellable {

    public final RingQueue queue;

    public final long index;

    public final Object value;

    public final Node parent;

    public QueueDisposable(RingQueue queue, long index, Object value, Node parent) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        RingQueue queue = this.queue;
        synchronized (queue) {
            if (index >= queue.producerIndex()) {
                Object[] currentArray = queue.buffer;
                currentArray.getClass();
                // The mask takes the low bits of index; for example, length 8 and index 13 give
                // slot 13 & 7 = 5. The identity check skips a slot that no longer holds this
                // handle.
                if (currentArray[(int) index & currentArray.length - 1] == this) {
                    FileExceptions.setElement(currentArray, index, FileExceptions.CLEARED);
                    queue.advance();
                }
            }
        }
    }

}
