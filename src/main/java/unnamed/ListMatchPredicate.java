/*
 * A predicate that hands the lists, the stored name and index, and a final 1 to manager.X, unless
 * a shortcut through the manager's z applies.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMatchPredicate implements sd1 {
   public final wd1 manager;
   public final String name;
   public final int index;

   public ListMatchPredicate(wd1 manager, String name, int index) {
      this.manager = manager;
      this.name = name;
      this.index = index;
   }

   @Override
   public final boolean a(ArrayList entries, ArrayList results) {
      wd1 manager = this.manager;
      vc1 primary = manager.z;
      // Nothing more to do here when the primary child already handled the request.
      if (primary != null && this.index < 0 && name == null && primary.g().W(-1, 0)) {
         return false;
      }
      int index = this.index;
      return manager.X(entries, results, name, index, 1);
   }
}
