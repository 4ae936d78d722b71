/*
 * Value holder for one ArrayList whose equality, hash and text form all come from that list, so
 * two holders with equal lists behave as the same key in hash-based collections.
 */
package unnamed;

import java.util.ArrayList;

public final class PlateProviderData {
   public final ArrayList data;

   public PlateProviderData(ArrayList data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PlateProviderData) {
            PlateProviderData other = (PlateProviderData)o;
            if (this.data.equals(other.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // data must be non-null, or equals and hashCode throw NullPointerException.
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      // A list [a, b] prints as "PlateProviderData(data=[a, b])".
      StringBuilder builder = new StringBuilder("PlateProviderData(data=");
      builder.append(this.data);
      builder.append(")");
      return builder.toString();
   }
}
