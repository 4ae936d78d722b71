/*
 * A callback with two methods, c and n; each takes one mb0 and returns nothing.
 */
package unnamed;

public interface MediaListener {
   void c(mb0 value);

   void n(mb0 value);
}
