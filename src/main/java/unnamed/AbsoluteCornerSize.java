/*
 * Fixed corner size in pixels that implements wc0 with a value independent of the shape's bounds,
 * and with value equality so equal sizes compare and hash alike.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A size that ignores the bounds passed in. Two instances are equal exactly when their sizes
 * compare equal with ==.
 */
public final class AbsoluteCornerSize implements wc0 {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float a(RectF bounds) {
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        }
        // Plain float ==, so a NaN size equals only the same instance.
        return this.size == ((AbsoluteCornerSize) other).size;
    }

    @Override
    public final int hashCode() {
        // -0 and +0 compare equal with ==, so both hash as +0.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size == 0.0F ? 0.0F : this.size)});
    }

    @Override
    public final String toString() {
        // For example, a size of 4.0 prints as "4.0px".
        return this.size + "px";
    }
}
