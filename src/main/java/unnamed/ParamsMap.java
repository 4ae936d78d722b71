/*
 * Thin subclass that only hands its Map to the superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class ParamsMap extends ads_mobile_sdk.jf1 {
    public ParamsMap(Map map) {
        super(map);
    }
}
