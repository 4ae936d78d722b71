/*
 * Key type whose size is passed to its base; four separate shared instances all use size 16 and
 * differ only by identity.
 */
package unnamed;

public final class FixedSizeKey extends SizedKeyBase {
    public static final FixedSizeKey SIXTEEN_1 = new FixedSizeKey(16);
    public static final FixedSizeKey SIXTEEN_2 = new FixedSizeKey(16);
    public static final FixedSizeKey SIXTEEN_3 = new FixedSizeKey(16);
    public static final FixedSizeKey SIXTEEN_4 = new FixedSizeKey(16);

    public FixedSizeKey(int size) {
        super(size);
    }
}
