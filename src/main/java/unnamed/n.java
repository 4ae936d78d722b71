package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A size that ignores the bounds passed in. Two instances are equal exactly when their sizes
 * compare equal with ==.
 */
public final class n implements wc0 {
    public final float a;

    public n(float size) {
        this.a = size;
    }

    @Override
    public final float a(RectF bounds) {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof n)) {
            return false;
        }
        return this.a == ((n) other).a;
    }

    @Override
    public final int hashCode() {
        // -0 and +0 compare equal with ==, so both hash as +0.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.a == 0.0F ? 0.0F : this.a)});
    }

    @Override
    public final String toString() {
        // For example, a size of 4.0 prints as "4.0px".
        return this.a + "px";
    }
}
