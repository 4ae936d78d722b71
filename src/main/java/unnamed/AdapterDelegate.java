package unnamed;

/**
 * Final MessageBuilder subclass that only passes its MessageTemplate to the parent constructor.
 */
public final class AdapterDelegate extends MessageBuilder {
    public AdapterDelegate(MessageTemplate message) {
        super(message);
    }
}
