/*
 * An immutable holder pairing a string with a boolean flag and a long id, all fixed at
 * construction.
 */
package unnamed;

public final class TimestampedEntry {
   public final boolean flag;
   public final String value;
   public final long id;

   public TimestampedEntry(String value, boolean flag, long id) {
      this.value = value;
      this.flag = flag;
      this.id = id;
   }
}
