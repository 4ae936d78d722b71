/*
 * Singleton natural-order comparator: casts the first argument to Comparable and compares it with
 * the second.
 */
package unnamed;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
   INSTANCE;

   @Override
   public final int compare(Object t, Object u) {
      return ((Comparable) t).compareTo(u);
   }
}
