/*
 * Wraps a plain Class as a ReflectType whose type is that class itself and whose annotation
 * collection is always empty.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeToken extends ReflectType {

    public ClassTypeToken(Class type) {
        this.rawType = type;
    }

    public final Class rawType;

    @Override
    public final Type getType() {
        return this.rawType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyItems.INSTANCE;
    }
}
