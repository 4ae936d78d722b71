/*
 * Abstract holder of a single static raw HashMap that is created empty and shared by all code that
 * reads the field.
 */
package unnamed;

import java.util.HashMap;

public abstract class Registry2 {
    public static final HashMap registry = new HashMap<>(0);
}
