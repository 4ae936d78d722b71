/*
 * Function-marker interface whose invoke takes no arguments and returns a value.
 */
package unnamed;

public interface ValueProvider extends FunctionMarker {
 Object invoke();
}
