/*
 * Shared map-entry metadata: string keys, message values defaulting to the entry value message's
 * default instance.
 */
package unnamed;

public abstract class DescriptorHolder {

    public static final MapEntryMetadata descriptor = new MapEntryMetadata(
            WireFieldType.STRING,
            WireFieldType.MESSAGE,
            EntryValueMessage.defaultInstance()
    );
}
