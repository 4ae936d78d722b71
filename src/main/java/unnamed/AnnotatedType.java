/*
 * Base for types that can be copied with new attributes or nullability. l0 and t0 forward to the
 * abstract withNullability and withAttributes, and toString renders the type as text.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedType extends py4 implements qd4, nt4 {
    public abstract AnnotatedType withAttributes(pt4 newAttributes);

    public abstract AnnotatedType withNullability(boolean newNullability);

    @Override
    public py4 l0(boolean newNullability) {
        return this.withNullability(newNullability);
    }

    @Override
    public py4 t0(pt4 newAttributes) {
        return this.withAttributes(newAttributes);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each annotation is written as "[", its up0.e.x text and "] ", followed by O(), the G()
        // list only when it is non-empty, and "?" when R() is true. With annotation text a, name
        // N, an empty list and R() true, the result is "[a] N?".
        Iterator iterator = this.getAnnotations().iterator();
        while (iterator.hasNext()) {
            md annotation = (md) iterator.next();
            String[] parts = new String[]{"[", up0.e.x(annotation, null), "] "};

            for (int i = 0; i < 3; ++i) {
                builder.append(parts[i]);
            }
        }

        builder.append(this.O());
        if (!((Collection) this.G()).isEmpty()) {
            c70.l0((Iterable) this.G(), builder, ", ", "<", ">", null, 112);
        }

        if (this.R()) {
            builder.append("?");
        }

        return builder.toString();
    }
}
