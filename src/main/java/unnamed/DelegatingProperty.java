/*
 * Adapts a property to a one-argument function: invoke reads it from the given receiver, and the
 * callable and property accessors both return the delegate.
 */
package unnamed;

public final class DelegatingProperty extends PropertyGetterBase implements UnaryFunction {
    @Override
    public final CallableRef getCallable() {
        return delegate;
    }

    public final PropertyImpl delegate;

    public DelegatingProperty(PropertyImpl delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        return delegate.get(obj);
    }

    @Override
    public final PropertyBase getProperty() {
        return delegate;
    }
}
