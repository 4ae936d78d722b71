/*
 * Resolves a single wh6 instance once, during class initialisation, and publishes it through the
 * static flags field.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final wh6 flags;

    static {
        wh6 wh6 = null;
        boolean found;
        // Disk reads are allowed only for the lookup; the finally block restores the previous
        // thread policy even if the lookup throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            Iterator iterator;
            try {
                // The candidate list comes from an empty array, so found is false and the default
                // below is used.
                iterator = Arrays.asList(new wh6[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            found = iterator.hasNext();
            if (found) {
                wh6 = (wh6) iterator.next();
                fy5.l("Expected at most one FlagsService", !iterator.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
        // Fall back to the default service when no provider is registered
        if (!found) {
            wh6 = new wh6();
        }
        flags = wh6;
    }
}
