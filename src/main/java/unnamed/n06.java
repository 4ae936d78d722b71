/*
 * Holds one u85 built once, at class load, from l06.c.
 */
package unnamed;

public final class n06 {
    public static final u85 a;

    static {
        br2 emptyConfig = l06.c;
        a = new u85(emptyConfig, 81);
    }
}
