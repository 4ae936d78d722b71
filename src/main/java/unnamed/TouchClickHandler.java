/*
 * Combines view click and touch listening in one interface, with a shared DEFAULT constant.
 */
package unnamed;

import android.view.View;

public interface TouchClickHandler extends View.OnClickListener, View.OnTouchListener {
   ads_mobile_sdk.vq1 DEFAULT = ads_mobile_sdk.vq1.a;
}
