/*
 * Merges one MapField into another with copy-on-write: an empty source returns the destination
 * untouched, otherwise entries go into the destination or into a mutable copy of it.
 */
package unnamed;

public final class MapMerger {

    public static MapField merge(Object mutableDestination, Object source) {
        MapField destination = (MapField)mutableDestination;
        MapField sourceMap = (MapField)source;
        if (!sourceMap.isEmpty()) {
            if (!destination.mutable) {
                destination = destination.mutableCopy();
            }
            destination.ensureMutable();
            if (!sourceMap.isEmpty()) {
                destination.putAll(sourceMap);
            }
        }

        return destination;
    }
}
