/*
 * Abstract callback that turns a failure count, time and exception into a Result.
 */
package unnamed;

public abstract class FailureHandler {

    public abstract Result handle(int count, long time, Exception error);
}
