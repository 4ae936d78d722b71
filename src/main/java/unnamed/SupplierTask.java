/*
 * Thunk whose invoke depends on kind. Kind 0 wraps the source in a Kotlin lazy, and any other
 * value calls LoginManager.login with the source and its type.
 */
package unnamed;

public final class SupplierTask implements Thunk {
    public final int kind;
    public final ValueSource source;

    public SupplierTask(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            default:
                ValueSource source = this.source;
                return LoginManager.login(source, source.getType());
            case 0:
                return kotlin.LazyKt.lazy(this.source);
        }
    }
}
