/*
 * Stateless Function that maps a FieldHolder to its value field, with INSTANCE as a shared copy.
 */
package unnamed;

import java.util.function.Function;

public final class ExtractFieldFunction implements Function {
    @Override
    public Object apply(Object it) {
        return ((FieldHolder) it).value;
    }

    public static final ExtractFieldFunction INSTANCE = new ExtractFieldFunction();
}
