/*
 * Animation listener that reaches the main screen's navigation bar through the activity's data
 * binding and updates it on each animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lanrovex.music.page.base.BaseActivity;
import com.lanrovex.music.page.main.MainActivity;

/** Moves MainActivity's bottom navigation bar down by the animated value (0 = in place). */
public final class HeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MainActivity activity;

    public HeightAnimator(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Both mode branches apply the same translation, so any mode value gives identical
        // behavior.
        int mode = this.mode;
        BaseActivity activity = this.activity;
        switch(mode) {
            case 0: {
                // The animator must produce Integer values, for example via ValueAnimator.ofInt;
                // any other value type fails this cast.
                int height = (Integer)animator.getAnimatedValue();
                ((ActivityMainBinding)activity.getBinding()).navBar.llNav.setTranslationY(height);
                break;
            }
            default: {
                int height = (Integer)animator.getAnimatedValue();
                ((ActivityMainBinding)activity.getBinding()).navBar.llNav.setTranslationY(height);
            }
        }

    }
}
