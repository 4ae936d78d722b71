/*
 * Executor wrapper that forwards each task to a delegate and turns a RejectedExecutionException
 * into a failure of a linked target instead of throwing it. The constructor that was used fixes
 * kind: 0 fails an ExecutionFuture through setException, 1 fails a SettableTask through
 * setFailure.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class GuardedExecutor implements Executor {
  public final int kind;
  public final Executor delegate;
  public final Object target;

  public GuardedExecutor(ExecutionFuture future, Executor aExecutor) {
    this.kind = 0;
    this.delegate = aExecutor;
    this.target = future;
  }

  public GuardedExecutor(Executor aExecutor, SettableTask task) {
    this.kind = 1;
    this.delegate = aExecutor;
    this.target = task;
  }

  @Override
  public void execute(Runnable runnable) {
      int kind = this.kind;
      Object target = this.target;
      Executor delegate = this.delegate;
      switch (kind) {
          case 0:
              try {
                  delegate.execute(runnable);
              } catch (RejectedExecutionException e) {
                  ((ExecutionFuture) target).setException(e);
              }
              return;
          // Only the two constructors set kind, so this branch always means kind 1 and a
          // SettableTask target.
          default:
              try {
                  delegate.execute(runnable);
              } catch (RejectedExecutionException e) {
                  ((SettableTask) target).setFailure(e);
              }
              return;
      }
  }
}
