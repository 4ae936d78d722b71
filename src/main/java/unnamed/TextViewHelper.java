/*
 * Reads one boolean attribute from a TextView's styled attributes and applies it, and later state
 * changes, to a TextHelperImpl reached through a TextHelperHolder built from the same TextView.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextHelperHolder helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new TextHelperHolder(textView);
    }

    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            // Reads index 14 of the TEXT_VIEW styleable; when the attribute is absent the value is
            // true, the same default getBoolean is given.
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        }
        finally {
            // Recycling in finally returns the TypedArray even if reading throws; the value is
            // applied only after recycling.
            obtainStyledAttributes.recycle();
        }
        this.setEnabledInternal(enabled);
    }

    /**
     * Both setters cast helper.impl to TextHelperImpl, but this one calls updateState while
     * setEnabledInternal calls updateEnabled, so they reach different methods.
     */
    public final void setEnabledState(boolean b) {
        ((TextHelperImpl) this.helper.impl).updateState(b);
    }

    public final void setEnabledInternal(boolean b) {
        ((TextHelperImpl) this.helper.impl).updateEnabled(b);
    }
}
