/*
 * Thunk whose invoke returns the stored Type. Every kind value, whether 0, 1, 2 or any other,
 * yields the same result.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier implements Thunk {
    public final int kind;
    public final Type type;
    public TypeSupplier(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            default:
                return this.type;
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
        }
    }
}
