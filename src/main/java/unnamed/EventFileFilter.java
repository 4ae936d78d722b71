/*
 * A filename filter whose rule is picked by kind: kind 2 accepts names starting with "event", and
 * kinds above 2 or below 0 also turn away such names when they end in an underscore.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
   public final int kind;

   public EventFileFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch (this.kind) {
         case 0:
            return name.startsWith("");
         case 1:
            return name.startsWith("");
         case 2:
            return name.startsWith("event");
         default:
            return name.startsWith("event") && !name.endsWith("_");
      }
   }
}
