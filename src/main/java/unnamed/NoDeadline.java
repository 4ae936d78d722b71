/*
 * Never-expiring timeout: the reached check does nothing, and timeout or deadline changes return
 * this object unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoDeadline extends DeadlineTimeout {
    @Override
    public final void throwIfReached() {
    }

    @Override
    public final DeadlineTimeout timeout(long duration, TimeUnit unit) {
        unit.getClass();
        return this;
    }

    @Override
    public final DeadlineTimeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }
}
