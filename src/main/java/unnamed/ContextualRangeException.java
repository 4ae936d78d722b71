/*
 * Runtime exception whose int kind picks special behaviour: kind 15 skips capturing a stack trace,
 * kind 1 replaces the message with a fixed header, and other kinds act as a plain
 * RuntimeException. Some constructors fix the kind themselves (9, 12, 13). forRange and forIndex
 * build kind-15 errors whose message marks a span of a token in brackets.
 */
package unnamed;

public class ContextualRangeException extends RuntimeException {

    public final int kind;

    @Override
    public Throwable fillInStackTrace() {
        // Kind 15 returns this without filling in the trace, so errors from forRange and forIndex
        // carry no stack frames.
        switch (this.kind) {
            case 15:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    @Override
    public String getMessage() {
        switch (this.kind) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    public ContextualRangeException() {
        this.kind = 9;
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public ContextualRangeException(String message, int kind) {
        this.kind = kind;
        super(message);
    }

    public ContextualRangeException(String message, int kind, Throwable cause) {
        this.kind = kind;
        super(message, cause);
    }

    public ContextualRangeException(Throwable cause, int kind) {
        this.kind = kind;
        super(cause);
    }

    public ContextualRangeException(String message, boolean z) {
        this.kind = 13;
        super(message);
    }

    public ContextualRangeException(byte b, int kind) {
        this.kind = kind;
        super();
    }

    public ContextualRangeException(int i) {
        this.kind = 12;
        super(Equality.formatWithPrefix(i, "r: "));
    }

    public static ContextualRangeException forRange(int i, int i2, String image, String token) {
        return new ContextualRangeException(describeRange(i, i2, image, token), 15);
    }

    /**
     * Brackets the single char at i.
     */
    public static ContextualRangeException forIndex(int i, String image, String token) {
        return new ContextualRangeException(describeRange(i, i + 1, image, token), 15);
    }

    /**
     * Writes 'image: ', the text before i, the span [i, i2) in brackets, then the text after it. A
     * side with more than eight chars is cut to the five nearest the span plus '...', and a
     * negative i2 means the end of token. Example: i=10, i2=12, image 'bad', token
     * 'abcdefghijklmnopqrstuv' gives 'bad: ...fghij[kl]mnopq...'.
     */
    public static String describeRange(int i, int i2, String image, String token) {
        if (i2 < 0) {
            i2 = token.length();
        }
        StringBuilder sb = new StringBuilder(image);
        sb.append(": ");
        if (i > 8) {
            sb.append("...");
            sb.append(token, i - 5, i);
        } else {
            sb.append(token, 0, i);
        }
        sb.append('[');
        sb.append(token.substring(i, i2));
        sb.append(']');
        if (token.length() - i2 > 8) {
            sb.append(token, i2, i2 + 5);
            sb.append("...");
        } else {
            sb.append(token, i2, token.length());
        }
        return sb.toString();
    }
}
