/*
 * Returns a value picked by an integer kind fixed at construction, so one class serves as several
 * Callables. The two shared instances cover kinds 5 and 6.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public static final ConstantCallable PLATFORM = new ConstantCallable(5);
    public static final ConstantCallable NONE = new ConstantCallable(6);
    public final int kind;

    public ConstantCallable(int i) {
        this.kind = i;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return t54.a;
            case 2:
                return u54.a;
            case 3:
                return v54.a;
            case 4:
                return w54.a;
            case 5: {
                // Kind 5 builds a fresh module named internal.platform on each call and registers
                // a getVersion entry in its b map under that same key.
                n16 module = new ke6("internal.platform", 4);
                ke6 getVersion = new ke6("getVersion", 3);
                module.b.put("getVersion", getVersion);
                return module;
            }
            default:
                return null;
        }
    }
}
