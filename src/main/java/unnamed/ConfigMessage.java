/*
 * Defines a lite protobuf-style message on GeneratedMessageLite with four fields: a label, an
 * enabled flag, a detail string and a timestamp. The static block registers a single default
 * instance. That instance backs the builder, the schema info and the lazily created parser that
 * dynamicMethod returns. Each setter also records its field in a presence bit mask.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits are 1 for label, 2 for enabled, 4 for detail and 8 for timestamp; the setters
     * only ever add bits, never clear them.
     */
    private int bitField;

    private String label = "";
    private boolean enabled;
    private String detail = "";
    private long timestamp;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object callable;
        // Dispatches on method minus one, so method 1 reaches case 0 and returns 1, and method 7
        // reaches case 6 for the parser; method 2 and any unlisted value throw.
        switch(method - 1) {
            case 1:
            default:
                throw null;

            case 0:
                return (byte) 1;

            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                ""
                        });
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means only the first caller under
                // the class lock creates the parser, and later callers read it without locking.
                if((callable = PARSER) == null) {
                    synchronized(ConfigMessage.class) {
                        callable = PARSER;
                        if(callable == null) {
                            callable = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) callable;
                        }
                    }
                }
                return callable;
        }
    }

    public final void setLabel(final String label) {
        this.bitField |= 1;
        this.label = label;
    }

    /**
     * Takes no argument, so the flag can only be switched on, never back to false.
     */
    public final void setEnabled() {
        this.bitField |= 2;
        this.enabled = true;
    }

    public final void setDetail(final String detail) {
        this.bitField |= 4;
        this.detail = detail;
    }

    public final void setTimestamp(final long timestamp) {
        this.bitField |= 8;
        this.timestamp = timestamp;
    }
}
