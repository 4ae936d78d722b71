/*
 * Message with two int fields set from 1-based numbers, with bits in zzb recording which fields
 * were set. It uses the same t(int) dispatch and lazily created hy5 parser as the consent message.
 */
package unnamed;

public final class FeatureConfigMessage extends jy5 {
    private static volatile oz5 zzh;
    private static final FeatureConfigMessage zzg = new FeatureConfigMessage();
    private int zzb;
    private int zze;
    private int zzf;

    static {
        jy5.p(FeatureConfigMessage.class, zzg);
    }

    public static nd6 newBuilder() {
        return (nd6) zzg.k();
    }

    public final void setStatus(int i) {
        // Stores the number minus two and sets bit 1 of zzb. For example, setStatus(5) stores 3.
        zze = i - 2;
        zzb |= 1;
    }

    public final void setType(int i) {
        // The value 1 is refused: the message goes to aq.l and neither zzf nor zzb changes.
        // setType(4) stores 2 and sets bit 2 of zzb.
        if (i != 1) {
            zzf = i - 2;
            zzb |= 2;
            return;
        }
        aq.l("Can't get the number of an unknown enum value.");
    }

    @Override
    public final Object t(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new sz5(zzg, "", objArr);
            case 3:
                return new FeatureConfigMessage();
            case 4:
                return new nd6(zzg);
            case 5:
                return zzg;
            case 6:
                oz5 parser = zzh;
                if (parser == null) {
                    synchronized (FeatureConfigMessage.class) {
                        parser = zzh;
                        if (parser == null) {
                            parser = new hy5(zzg);
                            zzh = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
