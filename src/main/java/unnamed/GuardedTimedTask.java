/*
 * Base for a Runnable that records the wall-clock and elapsed times when created. When run, it
 * calls execute unless its owner is stopped, and any exception from execute goes to the owner's
 * handleException along with errorFlag.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTimedTask implements Runnable {

    public final TaskOwner owner;

    public final long wallClockTime;

    public final long elapsedTime;

    public final boolean errorFlag;

    public abstract void execute();

    public void onComplete() {
    }

    public GuardedTimedTask(TaskOwner taskOwner, boolean z) {
        Objects.requireNonNull(taskOwner);
        this.owner = taskOwner;
        this.wallClockTime = System.currentTimeMillis();
        this.elapsedTime = SystemClock.elapsedRealtime();
        this.errorFlag = z;
    }

    @Override
    public final void run() {
        // onComplete runs only when the owner is stopped or execute threw; a normal return skips
        // it.
        if (!this.owner.stopped) {
            try {
                execute();
                return;
            } catch (Exception e) {
                this.owner.handleException(e, false, this.errorFlag);
            }
        }
        onComplete();
    }
}
