/*
 * Shared empty sequence whose iterator yields nothing; skipping any count, even a negative one,
 * returns the same EMPTY instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemSequence, TrimmableSequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ItemSequence skip(int sdp) {
        return EMPTY;
    }
}
