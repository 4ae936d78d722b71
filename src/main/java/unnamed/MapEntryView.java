/*
 * Live entry over one slot of a mutable hash map, reading and writing the map's parallel key and
 * value arrays at a fixed index. It records the map's modification count when made and checks it
 * on each key or value access, throwing ConcurrentModificationException once that count has
 * changed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntryMarker {
    public final int index;
    public final MutableHashMap map;
    public final int expectedModCount;

    public MapEntryView(MutableHashMap backing, int index) {
        backing.getClass();
        this.map = backing;
        this.index = index;
        this.expectedModCount = backing.modCount;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        // The value array must already exist here; a null array throws NullPointerException, since
        // only setValue creates it.
        values.getClass();
        return values[index];
    }

    @Override
    public final Object setValue(Object newValue) {
        Object old;

        checkForComodification();
        MutableHashMap backing = map;
        // Writes are refused for a map that is not mutable, before any array is touched.
        backing.checkIsMutable();

        // Allocate the value array on first write
        Object[] values = backing.values;
        if (values == null) {
            int length = backing.keys.length;
            if (length < 0) {
                Checks.illegalArgument("capacity must be non-negative.");
                return null;
            }
            // Created on the first write with the same length as the key array, so every key slot
            // has a value slot.
            values = new Object[length];
            backing.values = values;
        }

        // Returns the previous value, which is null right after the array was allocated.
        old = values[index];
        values[index] = newValue;
        return old;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) o;
            // Matches any Map.Entry with equal key and value; hashCode below XORs key and value
            // hashes to stay consistent with this.
            return Equality.areEqual(that.getKey(), getKey()) && Equality.areEqual(that.getValue(), getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value;
        Object key = getKey();
        int keyHashCode = (key == null) ? 0 : key.hashCode();

        value = getValue();
        int valueHashCode = (value == null) ? 0 : value.hashCode();

        // Key hash 6 and value hash 3 give 5; a null key or value contributes 0.
        return keyHashCode ^ valueHashCode;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    public final void checkForComodification() {
        int modCount = map.modCount;
        int expected = expectedModCount;
        if (modCount != expected) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }
}
