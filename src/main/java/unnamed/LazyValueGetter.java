/*
 * Deferred value supplier: invoke reads the owner again on every call, returning the current
 * OwnerState's value in mode 0 and resolving the owner's source in any other mode.
 */
package unnamed;

public final class LazyValueGetter implements ValueProvider {
    public final int mode;

    public final LazyOwner owner;

    public LazyValueGetter(LazyOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        LazyOwner owner = this.owner;
        switch(mode) {
            case 0:
                return ((OwnerState)owner.state.getValue()).value;
            default:
                return ValueResolver.resolve(owner.source);
        }
    }
}
