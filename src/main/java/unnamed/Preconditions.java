/*
 * Throws an IllegalStateException with the given message when a required state does not hold.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
