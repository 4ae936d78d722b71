/*
 * Three answer kinds, each carrying a fixed wire number from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum MockAnswerType implements NumberedEnum {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2),
    ;

    public final int number;

    private MockAnswerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
