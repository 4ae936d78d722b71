/*
 * Static wrappers over window inset and system bar APIs; each forwards fixed or given arguments to
 * a single platform call.
 */
package unnamed;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    /**
     * Reads the SDK extension version for extension 34.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void noop() {
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    /**
     * A mask of 0 tells setSystemBarsAppearance to change no bits.
     */
    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * Clears every appearance bit in mask i by writing 0 under that mask.
     */
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        // Behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /**
     * Only bit 16 (APPEARANCE_LIGHT_NAVIGATION_BARS) of i is applied: i=16 turns light navigation
     * bars on, and i=0 turns them off.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    /**
     * Same pattern with mask 8 (APPEARANCE_LIGHT_STATUS_BARS) for the status bar.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
