/*
 * Returns the shared HolderSerializer singleton and holds no state of its own.
 */
package unnamed;

public final class SerializerHolder {

    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
