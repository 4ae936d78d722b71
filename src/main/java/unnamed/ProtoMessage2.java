/*
 * Protobuf-lite message with three enum-like fields, mode, count and join, plus a bitfield
 * recording which setters have run. The mode and join setters store the number minus one, while
 * count goes through CountCodec. Each getter maps the stored value back and returns 1 for anything
 * unrecognised. dynamicMethod answers the GeneratedMessageLite runtime with the schema, a new
 * instance, a builder, the default instance or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the GeneratedMessageLite runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    private int bitField0;
    // Enum fields are stored offset by one from their numbers.
    private int mode;
    private int count;
    private int join;

    public int getMode() {
        // Stored 0..4 map to 1..5. For example, setMode(3) stores 2, which reads back as 3. A
        // stored 7 gives 0, which is then reported as 1.
        int type = mode != 0 ? mode != 1 ? mode != 2 ? mode != 3 ? mode != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        return type == 0 ? 1 : type;
    }
    public final void setMode(int i) {
        mode = i - 1;
        // Bit value 1 marks mode as set; count uses 2 and join uses 4.
        bitField0 |= 1;
    }

    public int getJoin() {
        int type;
        // Stored 0..5 map to 1..6, so setJoin(6) stores 5 and reads back 6. Any other stored value
        // becomes 0 and is reported as 1.
        switch (join) {
            default:
                type = 0;
                break;
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 5;
                break;
            case 5:
                type = 6;
                break;
        }
        if (type == 0) {
            return 1;
        }
        return type;
    }

    public final int getCount() {
        int number = CountCodec.decode(count);
        // A decoded 0 is reported as 1, the same fallback the enum getters use.
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final void setCount(int i) {
        count = CountCodec.encode(i);
        bitField0 |= 2;
    }

    public final void setJoin(int i) {
        join = i - 1;
        bitField0 |= 4;
    }
    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are shifted down by one. Method 1 reports 1 as a byte, and method 3
        // returns the schema. Method 2 and any number outside the cases reach throw null, which
        // throws NullPointerException.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // Schema entries handed with the info string to RawMessageInfo, referencing the
                // Fields values for mode, count and join.
                Object[] objects = {"", "", Fields.MODE, "", Fields.COUNT, "", Fields.JOIN};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ProtoMessage2();
            }
            case 4 -> {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(ProtoMessage2.DEFAULT_INSTANCE);
                            ProtoMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
