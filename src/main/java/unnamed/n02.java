package unnamed;

public class n02 implements gs4 {
    private n02() {}

    @Override
    public final fs4 a(jm1 stream, zu4 kind) {
        // Every call throws. The int constructor ignores its argument.
        throw new AssertionError("Factory should not be used");
    }

    public n02(int marker) {
        this();
    }
}
