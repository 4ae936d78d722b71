/*
 * BiFunction that ignores its first argument and returns the second byte array when its contents
 * equal the stored one, otherwise the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class KeepEqualBytes implements BiFunction {
    public final byte[] expected;

    public KeepEqualBytes(byte[] expected) {
        this.expected = expected;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte[] current = (byte[]) obj2;
        byte[] expected = this.expected;
        // Compares contents, not references: an equal copy is returned as itself, and two nulls
        // count as equal.
        return Arrays.equals(current, expected) ? current : expected;
    }
}
