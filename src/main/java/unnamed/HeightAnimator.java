package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.lanrovex.music.page.base.BaseActivity;
import com.lanrovex.music.page.main.MainActivity;

public final class HeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MainActivity activity;

    public HeightAnimator(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.mode;
        BaseActivity activity = this.activity;
        switch(mode) {
            case 0: {
                int height = (Integer)animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = ((ActivityMainBinding)activity.getBinding()).panel.container.getLayoutParams();
                layoutParams.height = height;
                ((ActivityMainBinding)activity.getBinding()).panel.container.setLayoutParams(layoutParams);
                break;
            }
            default: {
                int height = (Integer)animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = ((ActivityMainBinding)activity.getBinding()).panel.container.getLayoutParams();
                layoutParams.height = height;
                ((ActivityMainBinding)activity.getBinding()).panel.container.setLayoutParams(layoutParams);
            }
        }

    }
}
