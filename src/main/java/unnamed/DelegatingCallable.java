/*
 * Forwards invoke and getter to whatever delegate() returns, which must also be a
 * ReadableReference or the casts throw ClassCastException.
 */
package unnamed;

public class DelegatingCallable extends DelegatingReference implements ReadableReference {
    public DelegatingCallable(final ValueProvider delegate) {
        super(delegate);
    }

    @Override
    public final Object invoke() {
        return ((ReadableReference) this.delegate()).invoke();
    }

    @Override
    public final ReferenceGetter getter() {
        return ((ReadableReference) this.delegate()).getter();
    }
}
