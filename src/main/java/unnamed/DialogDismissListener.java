/*
 * Forwards a dialog dismissal to the owning DialogFragment's onDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final DialogFragment fragment;

   public DialogDismissListener(DialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Passes the fragment's own k0 value, not the dialog argument, and skips the call entirely
      // when k0 is null.
      Dialog shownDialog = this.fragment.k0;
      if (shownDialog != null) {
         this.fragment.onDismiss(shownDialog);
      }
   }
}
