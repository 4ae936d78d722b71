/*
 * Contract for turning a stack trace array into a filtered array; implementations decide which
 * frames remain.
 */
package unnamed;

public interface StackTraceFilter {
  StackTraceElement[] filterStackTrace(StackTraceElement[] plainTrace);
}
