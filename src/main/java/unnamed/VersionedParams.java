/*
 * Protocol-buffer-style message with three fields: version (1), params (2) and keyValue (3). One
 * default instance is built and registered when the class loads, and parsing, builder creation and
 * parser lookup all start from it. dynamicMethod answers the runtime's requests for instances,
 * builders, schema and parser, chosen by kind number.
 */
package unnamed;

public final class VersionedParams extends BaseMessage {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records that params was set explicitly.
     */
    private int bitField0_;
    private int version_;
    private KeyParams params_;
    private Bytes keyValue_;

    static {
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(VersionedParams.class, defaultInstance);
    }

    public VersionedParams() {
        // keyValue starts as Bytes.EMPTY, so getKeyValue returns no null on a newly created
        // message.
        this.keyValue_ = Bytes.EMPTY;
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final KeyParams getParams() {
        // An unset params reads as the KeyParams default instance rather than null.
        return this.params_ == null ? KeyParams.getDefaultInstance() : this.params_;
    }

    public final Bytes getKeyValue() {
        return this.keyValue_;
    }

    public static VersionedParams parseFrom(Bytes data, ParseRegistry extensionRegistry) {
        return (VersionedParams)BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(int method) {
        int kind = MethodKinds.ordinal(method);
        if (kind == 0) {
            // Kind 0 answers with the byte 1; kind 1 and any kind not listed fall to the default
            // branch, where throw null raises a NullPointerException.
            return (byte)1;
        } else if (kind != 2) {
            switch(kind) {
                case 3:
                    VersionedParams message = new VersionedParams();
                    return message;
                case 4:
                    VersionedParamsBuilder builder = new VersionedParamsBuilder(DEFAULT_INSTANCE);
                    return builder;
                case 5:
                    VersionedParams defaultInstance = DEFAULT_INSTANCE;
                    return defaultInstance;
                case 6:
                    // Double-checked locking: the volatile read skips the lock once PARSER exists,
                    // and the second read inside the lock keeps two threads from each creating a
                    // parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized(VersionedParams.class) {
                            MessageParser created = PARSER;
                            if (created == null) {
                                created = new DefaultParser();
                                PARSER = created;
                            }

                            return created;
                        }
                    } else {
                        return parser;
                    }
                default:
                    throw null;
            }
        } else {
            // Field names are resolved reflectively by the schema.
            Object[] fields = new Object[]{"bitField0_", "version_", "params_", "keyValue_"};
            VersionedParams defaultInstance = DEFAULT_INSTANCE;
            SchemaInfo info = new SchemaInfo(defaultInstance, "", fields);
            return info;
        }
    }

    public static void setKeyValue(VersionedParams instance, LiteralBytes value) {
        // Unlike setParams, this sets no bit in bitField0_.
        instance.keyValue_ = value;
    }

    public static void setParams(VersionedParams instance, KeyParams value) {
        instance.params_ = value;
        // Marks params as present; getParams then returns this value.
        instance.bitField0_ |= 1;
    }
}
