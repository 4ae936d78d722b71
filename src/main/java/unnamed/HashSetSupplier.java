/*
 * Single-instance Callable whose every call returns a new, empty HashSet, so no two callers share
 * a set.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable<HashSet<Object>> {
    INSTANCE;

    @Override
    public HashSet<Object> call() {
        return new HashSet<>();
    }
}
