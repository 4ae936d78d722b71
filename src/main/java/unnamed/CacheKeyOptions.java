/*
 * Holds option values in an fz map keyed by ke3. equals, hashCode and toString all go through that
 * map, and b feeds every entry into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class CacheKeyOptions implements p72 {
    public final fz values = new fz(0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKeyOptions) {
            return this.values.equals(((CacheKeyOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // Walks indices 0 to map.c minus one, pairing key f(i) with value k(i). Each key's updater
        // gets the key bytes, the value and the digest.
        for (int i = 0; true; i++) {
            hd4 map = this.values;
            if (i < map.c) {
                ke3 optionKey = (ke3) map.f(i);
                Object value = this.values.k(i);

                je3 updater = optionKey.b;

                // The key bytes are encoded from c on first use only and cached in d for later
                // digests.
                if (optionKey.d == null) {
                    optionKey.d = optionKey.c.getBytes(p72.a_2);
                }
                updater.a(optionKey.d, value, messageDigest);
            } else {
                return;
            }
        }
    }

    public final Object getValue(ke3 option) {
        hd4 map = this.values;
        // containsKey is checked instead of testing for a null result, so a value stored as null
        // comes back as null rather than the key's default a.
        return map.containsKey(option) ? map.get(option) : option.a;
    }
}
