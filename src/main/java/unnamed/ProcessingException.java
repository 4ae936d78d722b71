/*
 * Checked exception carrying no message; neither constructor keeps any state.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException() {
    }

    public ProcessingException(int code) {
    }
}
