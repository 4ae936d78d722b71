/*
 * Puts two id-by-tag entries into the given raw HashMap; if both tags are equal, the second id
 * wins.
 */
package unnamed;

import java.util.HashMap;

/** Fills LayoutNames two layouts at a time: each tag is the key of its layout resource id. */
public final class MapHelper {
    private MapHelper() {
    }

    public static void putPairs(int id1, HashMap names, String tag1, int id2, String tag2) {
        names.put(tag1, id1);
        names.put(tag2, id2);
    }
}
