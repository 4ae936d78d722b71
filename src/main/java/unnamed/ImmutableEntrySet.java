/*
 * Read-only entry-set view over a map. Membership, size and hash code come from the backing map,
 * while iteration, array copying, streaming and forEach come from a prebuilt entry list, so the
 * map and the list must hold the same entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class ImmutableEntrySet extends ReadOnlySet {
   public final transient ReadOnlyMap map;
   public final transient ReadOnlyList entries;

   public ImmutableEntrySet(ReadOnlyMap map, ReadOnlyList entries) {
      this.map = map;
      this.entries = entries;
   }

   @Override
   public ReadOnlyList createAsList() {
      return new SetBackedList(this, this.entries);
   }

   @Override
   public Iterator iterator() {
      return this.entries.readOnlyIterator();
   }

   @Override
   public int size() {
      return this.map.size();
   }

   /**
    * Looks the key up in the map and compares the values with equals. An entry whose key is absent
    * or whose value is null is never reported as contained, and any object that is not a Map.Entry
    * returns false.
    */
   @Override
   public boolean contains(Object target) {
      if (target instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)target;
         Object mappedValue = this.map.get(entry.getKey());
         return mappedValue != null && mappedValue.equals(entry.getValue());
      } else {
         return false;
      }
   }

   @Override
   public int copyIntoArray(Object[] dst) {
      return this.entries.copyIntoArray(dst);
   }

   @Override
   public boolean isPartial() {
      return false;
   }

   @Override
   public boolean isHashCodeCached() {
      return false;
   }

   @Override
   public Spliterator spliterator() {
      return this.entries.spliterator();
   }

   @Override
   public void forEach(Consumer action) {
      this.entries.forEach(action);
   }

   @Override
   public ReadOnlyIterator readOnlyIterator() {
      return this.entries.readOnlyIterator();
   }

   /**
    * Delegates to the map's hash code instead of combining the entries' hash codes itself.
    */
   @Override
   public int hashCode() {
      return this.map.hashCode();
   }
}
