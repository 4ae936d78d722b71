/*
 * Prints each uncaught throwable to standard output, ignoring the thread.
 */
package unnamed;

public final class UncaughtLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        System.out.println(e);
    }
}
