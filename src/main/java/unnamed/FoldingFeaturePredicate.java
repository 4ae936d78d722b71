/*
 * Predicate over sidecar display features. invoke casts its argument to SidecarDisplayFeature and
 * returns true only for type 1 or 2, the sidecar fold and hinge values.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldingFeaturePredicate extends fd2 implements jg1 {
    public static final FoldingFeaturePredicate INSTANCE = new FoldingFeaturePredicate(1);

    public FoldingFeaturePredicate(int p) {
        super(p);
    }

    @Override
    public final Object invoke(Object p1) {
        return isFoldOrHinge((SidecarDisplayFeature) p1);
    }

    public final Boolean isFoldOrHinge(SidecarDisplayFeature it) {
        return it.getType() == 1 || it.getType() == 2;
    }
}
