/*
 * Lookup table with one slot per mo3 constant, sized by mo3.values().length. Entries 0 through 12
 * hold 1 through 13, so index k maps to case label k plus one, and any further slot stays 0. Each
 * store has its own try, so a NoSuchFieldError in one leaves the others filled.
 */
package unnamed;

public abstract class Mo3SwitchMap {
    public static final int[] $SwitchMap$unnamed$mo3;

    static {
        int[] is = new int[mo3.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$mo3 = is;
    }
}
