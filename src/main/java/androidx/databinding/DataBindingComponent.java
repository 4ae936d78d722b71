package androidx.databinding;

/**
 * The interface the data-binding compiler generates into each app: it has no binding-adapter
 * instances to offer here, so it is empty.
 */
public interface DataBindingComponent {
}
