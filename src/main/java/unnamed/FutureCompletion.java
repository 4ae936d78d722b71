/*
 * Completion handler that, when a child finishes, moves a finishing job on to its next child or
 * finalizes it.
 */
package unnamed;

public final class FutureCompletion extends CompletionNode {
    public final JobBase future;
    public final FinishingState waiter;
    public final ChildNode listeners;
    public final Object source;

    public FutureCompletion(JobBase future, FinishingState waiter, ChildNode listeners, Object obj) {
        this.future = future;
        this.waiter = waiter;
        this.listeners = listeners;
        this.source = obj;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void onComplete(Throwable th) {
        JobBase future = this.future;
        FinishingState waiter = this.waiter;
        Object source = this.source;
        ChildNode listeners = this.listeners;
        ChildNode pop = JobBase.nextChild(listeners);
        // If there is no further child, or waiting on it can't be set up, the waiter's list is
        // closed and the listeners are scanned once more, so a child that appeared before the
        // close is still awaited.
        if (pop == null || !future.tryWaitForChild(waiter, pop, source)) {
            waiter.list.close(new ListMarker(2), 2);
            ChildNode pop2 = JobBase.nextChild(listeners);
            if (pop2 == null || !future.tryWaitForChild(waiter, pop2, source)) {
                // Reached only when the second scan also finds no child to wait for; the finalized
                // state is handed to afterCompletion.
                future.afterCompletion(future.finalizeFinishingState(waiter, source));
            }
        }
    }
}
