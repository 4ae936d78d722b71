/*
 * Animates a side sheet's margin. On each animation frame it computes AnimationUtils.lerp from
 * startMargin, the animator's fraction and 0. It applies the result to the stored layout params
 * through the sheet, then requests layout on the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SideSheetAnimatorListener(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams params, int i, View view) {
        this.sheet = sheet;
        this.params = params;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        sheet.a.updateMargins(params, AnimationUtils.lerp(startMargin, it.getAnimatedFraction(), 0));
        // Without requestLayout the changed params would not be laid out until another layout
        // pass.
        view.requestLayout();
    }
}
