/*
 * Passes its request parameter map straight to the base request and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapBackedRequest extends ads_mobile_sdk.jf1 {
    public MapBackedRequest(Map requestParams) {
        super(requestParams);
    }
}
