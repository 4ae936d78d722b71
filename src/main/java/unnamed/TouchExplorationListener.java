/*
 * Reacts to touch exploration turning on by calling into one of two scroll-hiding behaviors for
 * its view; kind 0 uses the bottom-view behavior and any other kind the general one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final View view;
    public final int kind;
    public final LayoutBehavior behavior;

    public TouchExplorationListener(LayoutBehavior behavior, View view, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        switch (kind) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) behavior;

                // Proceeds only for an enable event with the behavior's j equal to 1; a disable
                // event never reaches the call.
                if (!isEnabled || bottomBehavior.j != 1) {
                    return;
                }

                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = bottomBehavior;
                hideBottomViewOnScrollBehavior.x(view);
                return;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior) behavior;

                // Same gate for the general behavior, which then calls y on the view instead of x.
                if (!isEnabled || viewBehavior.j != 1) {
                    return;
                }

                viewBehavior.y(view);
                return;
        }
    }
}
