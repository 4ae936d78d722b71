/*
 * Keeps one process-wide map from a parameters class to the key creator registered for it, with
 * registration synchronized on the shared instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE;
    public final HashMap keyCreators = new HashMap();

    static {
        KeyCreatorRegistry registry = new KeyCreatorRegistry();
        INSTANCE = registry;
    }

    public final synchronized void registerKeyCreator(KeyCreatorFunction creator, Class parametersClass) throws GeneralSecurityException {
        KeyCreatorFunction existing = (KeyCreatorFunction) this.keyCreators.get(parametersClass);
        // Registering an equal creator again is allowed and replaces the entry. A different
        // creator for a class already present is rejected and leaves the map unchanged.
        if (existing != null && !existing.equals(creator)) {
            throw new GeneralSecurityException("Different key creator for parameters class already inserted");
        }
        keyCreators.put(parametersClass, creator);
    }
}
