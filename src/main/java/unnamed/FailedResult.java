/*
 * Wraps a non-null Throwable as the outcome of a failed future; FAILURE is one shared instance
 * holding a generic FailureException.
 */
package unnamed;

import java.util.Objects;

public final class FailedResult {
    public static final FailedResult FAILURE;
    public final Throwable throwable;

    static {
        FailedResult matcherObj = new FailedResult(new FailureException("Failure occurred while trying to finish a future.", 0));
        FAILURE = matcherObj;
    }

    public FailedResult(Throwable th) {
        boolean enabled = FutureBase.causesEnabled;
        // A null throwable throws NullPointerException here.
        Objects.requireNonNull(th);
        this.throwable = th;
    }
}
