/*
 * Continuation with an empty context; on resume it drops its completion reference and keeps the
 * outcome in result for the caller to read.
 */
package unnamed;

public final class ResultContinuation implements Continuation {
    public ReadElementContinuation scope;
    public Continuation completion;
    public Object result;

    public ResultContinuation() {
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }
}
