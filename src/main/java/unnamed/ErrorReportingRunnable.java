/*
 * Runs a wrapped task and reports any thrown Exception to the owner's future, in a way chosen by
 * kind.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final Runnable task;
    public final PendingTask owner;
    public final int kind;

    public ErrorReportingRunnable(Runnable task, PendingTask owner, int kind) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 1 only records failures, kind 0 records them and then rethrows to the caller, and
        // any other kind also completes the future with null on success; throwables that are not
        // Exceptions escape every branch unrecorded.
        switch (kind) {
            case 1:
                try {
                    task.run();
                } catch (Exception ex) {
                    TaskFuture future = (TaskFuture) owner.future;
                    future.setException(ex);
                }
                return;
            default:
                TaskFuture pending = (TaskFuture) owner.future;
                try {
                    task.run();

                    pending.set(null);
                } catch (Exception ex) {
                    pending.setException(ex);
                }
                return;
            case 0:
                try {
                    task.run();
                } catch (Exception ex) {
                    TaskFuture failed = (TaskFuture) owner.future;
                    failed.setException(ex);
                    throw ex;
                }
        }
    }
}
