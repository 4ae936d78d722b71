/*
 * Animation callback for an ActionBarContextView that applies a stored visibility when an
 * animation ends, unless that animation was cancelled. The canceled flag links the three
 * callbacks: start clears it, cancel sets it, and end checks it before acting.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarHideListener implements ViewAnimationListener {
    public Object view;
    public int visibility;
    public boolean canceled;

    public ActionBarHideListener(ActionBarViewBase actionBarView, int i, boolean z) {
        this.view = actionBarView;
        this.visibility = i;
        this.canceled = z;
    }

    @Override
    public void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) view);
        // Clearing here means a cancel from an earlier run can't suppress this run's end handling.
        this.canceled = false;
    }

    @Override
    public void onAnimationEnd() {
        // Skips the end work when onAnimationCancel ran after the latest onAnimationStart.
        if (this.canceled) {
            return;
        }
        // The view must be an ActionBarContextView here, or this cast throws.
        ActionBarContextView actionBarContextView = (ActionBarContextView) view;
        actionBarContextView.f = null;
        ActionBarContextView.b(actionBarContextView, this.visibility);
    }

    public ActionBarHideListener() {
    }
}
