/*
 * Marker implementation of ContextKey that adds no fields or methods.
 */
package unnamed;

public final class EmptyImplementation implements ContextKey {
}
