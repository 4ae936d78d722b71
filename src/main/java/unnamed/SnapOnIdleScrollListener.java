/*
 * Pairs a flag with a SnapHelperBase: any real movement sets the flag, and the next change to
 * state 0 clears it and snaps.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// Snaps once the list comes to rest after it has been scrolled.
public final class SnapOnIdleScrollListener extends bv3 {
   public final SnapHelperBase snapHelper;
   public boolean snapPending;

   public SnapOnIdleScrollListener(SnapHelperBase snapHelper) {
      this.snapHelper = snapHelper;
      this.snapPending = false;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // State 0 is RecyclerView.SCROLL_STATE_IDLE; the flag is cleared before snapping so a later
      // idle event with no new movement does not snap again.
      if (newState == 0 && this.snapPending) {
         this.snapPending = false;
         this.snapHelper.snapToTargetExistingView();
      }
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // (0, 0) calls carry no movement and must not set a pending snap.
      if (dx == 0 && dy == 0) {
         return;
      }

      this.snapPending = true;
   }
}
