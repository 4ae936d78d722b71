package unnamed;

/**
 * Resolves a classifier name in scope. Kind 0 looks it up through a(), and any other kind through
 * e().
 */
public final class n01 implements jg1 {
    public final int a;
    public final o01 b;

    public n01(o01 scope, int kind) {
        a = kind;
        b = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.a;
        q13 location = q13.FOR_NON_TRACKED_SCOPE;
        o01 scope = this.b;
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
