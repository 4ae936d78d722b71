/*
 * Fills a gs4 slot with an object that must never be asked for anything. Outside code builds it
 * through the int constructor, because the no-argument one is private.
 */
package unnamed;

public class DummyTypeAdapterFactory implements gs4 {
    private DummyTypeAdapterFactory() {}

    @Override
    public final fs4 a(jm1 stream, zu4 kind) {
        // Every call throws. The int constructor ignores its argument.
        throw new AssertionError("Factory should not be used");
    }

    public DummyTypeAdapterFactory(int marker) {
        this();
    }
}
