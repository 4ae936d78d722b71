/*
 * Exception that only forwards its message string to the e5 superclass.
 */
package unnamed;

public final class WrappedMessageException extends ads_mobile_sdk.e5 {
    public WrappedMessageException(String message) {
        super(message);
    }
}
