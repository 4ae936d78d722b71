/*
 * Target base class with width and height fixed at Integer.MIN_VALUE, which it reports to a size
 * callback at once. It keeps the request it is given and returns it from h(), and its other hooks
 * do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements qm4 {
   public final int width;
   public final int height;
   public bz3 request;

   public SizedTarget() {
      // b05.x must accept MIN_VALUE for both sides, or construction reports an illegal argument
      // naming that value.
      if (!b05.x(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
         Errors.reportIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
         throw null;
      } else {
         this.width = Integer.MIN_VALUE;
         this.height = Integer.MIN_VALUE;
      }
   }

   @Override
   public final void a(qe4 callback) {
   }

   @Override
   public final void c(qe4 callback) {
      // Reports the fixed size straight away, with no measuring step.
      callback.l(this.width, this.height);
   }

   @Override
   public final void d(bz3 request) {
      this.request = request;
   }

   /**
    * Not final, unlike the other hooks, so subclasses can react to this placeholder callback.
    */
   @Override
   public void e(Drawable placeholder) {
   }

   @Override
   public final void f() {
   }

   @Override
   public final void g(Drawable placeholder) {
   }

   @Override
   public final bz3 h() {
      return this.request;
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }
}
