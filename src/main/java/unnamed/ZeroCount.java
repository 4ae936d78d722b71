/*
 * Stateless singleton Counter whose count is always zero.
 */
package unnamed;

public final class ZeroCount extends Counter {
    public static final ZeroCount INSTANCE = new ZeroCount();

    @Override
    public final int count() {
        return 0;
    }
}
