/*
 * Message class with one boolean field read by isEnabled. A shared default instance is registered
 * with jy5.p in the static block, and t(int) returns an object for each operation code.
 */
package unnamed;

public final class ConsentStatusMessage extends jy5 {
    private static volatile oz5 zzg;
    private static final ConsentStatusMessage zzf = new ConsentStatusMessage();
    private int zzb;
    private boolean zze;

    static {
        jy5.p(ConsentStatusMessage.class, zzf);
    }

    public static ConsentStatusMessage getDefaultInstance() {
        return zzf;
    }

    public final boolean isEnabled() {
        return zze;
    }

    @Override
    public final Object t(int i) {
        // The code is shifted down by one. 0 gives byte 1, 2 a sz5 for zzf, 3 a new instance, 4 a
        // v66 around zzf, 5 zzf itself and 6 the cached parser. 1 and anything else throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", ""};
                return new sz5(zzf, "", objArr);
            case 3:
                return new ConsentStatusMessage();
            case 4:
                return new v66(zzf);
            case 5:
                return zzf;
            case 6:
                // Double-checked locking on the volatile zzg: the unlocked read skips the lock
                // once zzg is set, and the recheck inside synchronized stops two threads from both
                // creating an hy5.
                oz5 parser = zzg;
                if (parser == null) {
                    synchronized (ConsentStatusMessage.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new hy5(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
