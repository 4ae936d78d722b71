/*
 * Adds no behaviour of its own; the constructor passes context, components, settings, monitor and
 * handler unchanged to the cm superclass.
 */
package unnamed;

import android.content.Context;

public final class AdSessionAdapter extends ads_mobile_sdk.cm {
    public AdSessionAdapter(Context context, ads_mobile_sdk.vn0 components, ads_mobile_sdk.x50 settings,
            ads_mobile_sdk.gr2 monitor, ads_mobile_sdk.gh handler) {
        super(context, components, settings, monitor, handler);
    }
}
