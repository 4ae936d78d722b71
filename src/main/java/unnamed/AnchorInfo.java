/*
 * Holds an anchor item's adapter position and its pixel coordinate along one axis, measured
 * through the helper field, which must be set before either assign method runs. Layout code resets
 * the anchor and then takes the coordinate in one of two ways: from the padded start or end edge,
 * or from an already laid-out view. The layoutFromEnd flag picks which edge is used. The valid
 * flag is only cleared here and is otherwise left to callers.
 */
package unnamed;

import android.view.View;

/**
 * Contient la position et la coordonnée d’un élément qui a été utilisé comme
 * point de référence pour les calculs de disposition.
 */
public final class AnchorInfo {
    public AxisHelper helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    /**
     * 初始化
     */
    public AnchorInfo() {
        this.reset();
    }

    /**
     * Uses the padded end edge when laying out from the end, and the padded start edge otherwise.
     */
    public final void assignCoordinate() {
        int i;
        if (this.layoutFromEnd) {
            i = this.helper.endAfterPadding();
        } else {
            i = this.helper.startAfterPadding();
        }
        this.coordinate = i;
    }

    /**
     * m is the change in total space. When m is zero or positive, the coordinate is the view's
     * decorated start, or its decorated end plus m when laying out from the end.
     */
    public final void assignFromView(View view, int i) {
        int m = this.helper.totalSpaceChange();
        if (m >= 0) {
            if (this.layoutFromEnd) {
                int end = this.helper.decoratedEnd(view);
                this.coordinate = this.helper.totalSpaceChange() + end;
            } else {
                this.coordinate = this.helper.decoratedStart(view);
            }
            this.position = i;
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            // g2 is the gap between the view's end and the old padded end (the current padded end
            // minus m). For example, a padded end of 1000, m of -50 and a view end of 900 give g2
            // = 150 and a coordinate of 850.
            int g2 = (this.helper.endAfterPadding() - m) - this.helper.decoratedEnd(view);
            this.coordinate = this.helper.endAfterPadding() - g2;
            if (g2 > 0) {
                int c = this.helper.decoratedMeasurement(view);
                int i2 = this.coordinate - c;
                int k = this.helper.startAfterPadding();
                int min = i2 - (k + Math.min(this.helper.decoratedStart(view) - k, 0));
                // If the view's start, placed at the new coordinate, would land before the padded
                // start (allowing for any part of the view already sticking out), the coordinate
                // moves toward the end by that overshoot, capped at g2.
                if (min < 0) {
                    this.coordinate += Math.min(g2, -min);
                    return;
                }
                return;
            }
            return;
        } else {
            // Start-side mirror: k2 is how far the view starts past the padded start. If the view
            // would then end beyond the padded end (widened by any negative g3), the coordinate is
            // pulled back by the overshoot, capped at k2.
            int e = this.helper.decoratedStart(view);
            int k2 = e - this.helper.startAfterPadding();
            this.coordinate = e;
            if (k2 > 0) {
                int i3 = e + this.helper.decoratedMeasurement(view);
                int g3 = (this.helper.endAfterPadding() - m) - this.helper.decoratedEnd(view);
                int min2 = this.helper.endAfterPadding() - Math.min(0, g3);
                int i4 = min2 - i3;
                if (i4 < 0) {
                    this.coordinate -= Math.min(k2, -i4);
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void reset() {
        this.position = -1;
        // Integer.MIN_VALUE marks the coordinate as unset, just as -1 marks the position as unset.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append('}');
        return sb.toString();
    }
}
