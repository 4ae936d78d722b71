/*
 * A single untyped getter; each caller casts the result to the component interface it needs.
 */
package unnamed;

/**
 * Implemented by the Hilt_* base classes: hands out the component their injection reads from.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
