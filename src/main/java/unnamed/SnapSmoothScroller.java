/*
 * Smooth scroller for a snap helper, with mode choosing between two behaviours. Both modes compute
 * the same speed from screen density. When the target is found, both ask the snap helper for the
 * remaining distance and decelerate onto it. Mode 0 also caps each scroll duration at 100 and
 * reads the RecyclerView from a SnapHelperImpl.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 应用于 {@link SnapHelperBase} 的平滑滚动器。
 */
public final class SnapSmoothScroller extends SmoothScrollerBase {
 public final int mode;

    public final SnapHelperBase snapHelper;

    public SnapSmoothScroller(SnapHelperBase snapHelper,Context context, int mode) {
        super(context);
        this.mode = mode;
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Both branches return 100 divided by densityDpi; for example, 400 dpi gives 0.25.
        switch(this.mode) {
            case 0:
                return 100.0F / (float)displayMetrics.densityDpi;
            default:
                return 100.0F / (float)displayMetrics.densityDpi;
        }
    }

@Override
public int calculateTimeForScrolling(int dx) {
   switch(this.mode) {
       case 0:
           // Mode 0 caps the time at 100, so a distance whose inherited time is 300 takes 100
           // instead.
           return Math.min(100, super.calculateTimeForScrolling(dx));
       default:
           return super.calculateTimeForScrolling(dx);
   }
}

 @Override
 public final void onTargetFound(View targetView, ScrollState state, androidx.recyclerview.widget.l action) {
     switch(this.mode) {
         case 0: {
             SnapHelperImpl snapHelper = (SnapHelperImpl)this.snapHelper;
             // The snap distance is the [dx, dy] still needed to line up targetView. The larger
             // absolute component sets the deceleration time; for example, dx -30 and dy 120 are
             // timed over 120 pixels.
             int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(snapHelper.mRecyclerView.getLayoutManager(), targetView);
             int dx = snapDistances[0];
             int dy = snapDistances[1];
             int time = this.calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
             // When the time is not positive, action is left untouched.
             if (time > 0) {
                 action.a = dx;
                 action.b = dy;
                 action.c = time;
                 action.e = this.mDecelerateInterpolator;
                 action.f = true;
             }
             break;
         }
         default: {
             RecyclerView recyclerView = this.snapHelper.mRecyclerView;
             // Nothing happens when the helper has no RecyclerView attached.
             if (recyclerView != null) {
                 int[] snapDistances = this.snapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                 int dx = snapDistances[0];
                 int dy = snapDistances[1];
                 int time = this.calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                 if (time > 0) {
                     action.a = dx;
                     action.b = dy;
                     action.c = time;
                     action.e = this.mDecelerateInterpolator;
                     action.f = true;
                 }
             }
         }
     }

 }
}
