/*
 * Plain mutable holder: four int bounds, two views, five boolean flags and five other state
 * references, all in public fields with no methods, so callers read and write them directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int bottom;
    public View contentView;
    public nf callbacks;
    public cc0 dispatcher;
    public boolean isAnimating;
    public boolean isDirty;
    public boolean isHidden;
    public boolean isLocked;
    public boolean isPinned;
    public int left;
    public cs2 pageState;
    public int right;
    public ji2 scrollState;
    public Bundle savedState;
    public int top;
    public View anchorView;
}
