/*
 * Works as a one-argument function over o01. invoke casts its argument to dx2 and rejects null
 * through o01.h with a code per branch. It then hands the name and the result of i().a or i().e to
 * scope.j.
 */
package unnamed;

/**
 * Resolves a classifier name in scope. Kind 0 looks it up through a(), and any other kind through
 * e().
 */
public final class ClassifierLookup implements jg1 {
    public final int kind;
    public final o01 scope;

    public ClassifierLookup(o01 scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both branches pass this same location to their lookup.
        q13 location = q13.FOR_NON_TRACKED_SCOPE;
        o01 scope = this.scope;
        switch (kind) {
            case 0:
                {
                    dx2 classifierFqName = (dx2) obj;
                    if (classifierFqName == null) {
                        o01.h(8);
                        // throw null raises a NullPointerException after o01.h has been called
                        // with this branch's code.
                        throw null;
                    }
                    return scope.j(classifierFqName, scope.i().a(classifierFqName, location));
                }
            // Every kind other than 0 lands here; its null check reports code 4, where kind 0
            // reports 8.
            default:
                {
                    dx2 classifierFqName2 = (dx2) obj;
                    if (classifierFqName2 == null) {
                        o01.h(4);
                        throw null;
                    }
                    return scope.j(classifierFqName2, scope.i().e(classifierFqName2, location));
                }
        }
    }
}
