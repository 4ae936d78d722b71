package unnamed;

import android.view.Window;

public final class WindowFlagsController extends WindowController {
    public WindowFlagsController(Window window, ControllerConfig controllerConfig) {
        super(window, controllerConfig);
    }

    @Override
    public final void setTransparentBars(boolean z) {
        // When false, only UI flag 16 is cleared. The window flags set by the true branch stay in
        // place.
        if (!z) {
            clearSystemUiFlags(16);
            return;
        }
        // Drop translucent navigation and let the window draw the system bar backgrounds
        this.window.clearFlags(134217728);
        this.window.addFlags(Integer.MIN_VALUE);
        addSystemUiFlags(16);
    }
}
