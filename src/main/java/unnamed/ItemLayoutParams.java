/*
 * Layout parameters that pass every standard construction route straight to xu3 and add two
 * per-child fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends xu3 {
    /**
     * Public and mutable with no logic here; stays false and null until something assigns it.
     */
    public boolean fullWidth;
    public xm2 group;

    public ItemLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
