/*
 * A single static HashMap, created empty, shared by every caller in the process.
 */
package unnamed;

import java.util.HashMap;

public abstract class LookupCache {
    public static final HashMap cache = new HashMap(0);
}
