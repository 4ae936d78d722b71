/*
 * A single-method callback whose run returns an untyped result and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoAction {
   Object run() throws IOException;
}
