/*
 * Tracker holding one atomic timestamp that starts at Integer.MAX_VALUE; reset sets it to zero,
 * not back to that start value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class MinTimeTracker extends ResettableTracker {
    public static final TrackerFactory DEFAULT = new TrackerFactory(0);
    public final AtomicLong lastTimestamp = new AtomicLong(Integer.MAX_VALUE);

    @Override
    public final void reset() {
        this.lastTimestamp.set(0);
    }
}
