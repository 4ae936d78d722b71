/*
 * Holds a listener weakly along with a mutable count and a cleared flag, so the listener can be
 * garbage-collected while this entry is still referenced.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ListenerRef {
    public final WeakReference<ListenerTarget> listener;
    public int count;
    /**
     * Starts false; the constructor never sets it.
     */
    public boolean cleared;
    
    public ListenerRef(final int count, final ListenerTarget listener) {
        super();
        this.listener = new WeakReference<ListenerTarget>(listener);
        this.count = count;
    }
}
