/*
 * Holds shared UTF-8 and empty byte array constants plus small null-check and hashing helpers.
 * Loading the class also builds a decoder over the empty array and sets a zero limit on it. A
 * protocol error at that point is rethrown as IllegalArgumentException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteStrings {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] empty = new byte[0];
        EMPTY_BYTES = empty;
        ByteBuffer.wrap(empty);
        ArrayByteDecoder decoder = new ArrayByteDecoder(empty, 0, 0, false);
        try {
            decoder.pushLimit(0);
        } catch (InvalidProtocolException invalidProtocolBufferException) {
            throw new IllegalArgumentException(invalidProtocolBufferException);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            NullChecks.reportNull(message);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32 with XOR, e.g. 0x100000002 gives 0x100000003,
        // which truncates to 3.
        return (int) (j ^ (j >>> 32));
    }
}
