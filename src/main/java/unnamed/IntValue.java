/*
 * Final IntWrapper subtype that only passes its int to the superclass constructor.
 */
package unnamed;

public final class IntValue extends IntWrapper {
    public IntValue(int i) {
        super(i);
    }
}
