/*
 * Routes a dialog button click to a static handler chosen by the kind number fixed at
 * construction, passing along the stored target, the dialog and the index of the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Kinds 0 to 3 cast the target to yd0 and each call a different static method. Any other
      // kind, negatives included, expects an AtomicInteger target, so a mismatched target throws
      // ClassCastException only when the click arrives.
      switch (this.kind) {
         case 0:
            ads_mobile_sdk.yd0.c((ads_mobile_sdk.yd0)this.target, dialog, which);
            break;
         case 1:
            ads_mobile_sdk.yd0.a((ads_mobile_sdk.yd0)this.target, dialog, which);
            break;
         case 2:
            ads_mobile_sdk.yd0.b((ads_mobile_sdk.yd0)this.target, dialog, which);
            break;
         case 3:
            ads_mobile_sdk.yd0.d((ads_mobile_sdk.yd0)this.target, dialog, which);
            break;
         default:
            ads_mobile_sdk.yd0.a((AtomicInteger)this.target, dialog, which);
      }

   }
}
