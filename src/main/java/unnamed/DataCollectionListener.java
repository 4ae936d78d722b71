/*
 * Callback for changes in data collection; the default implementation ignores both arguments and
 * returns yw4.a.
 */
package unnamed;

public interface DataCollectionListener {
    default Object onCollectionChanged(boolean isEnabled, ads_mobile_sdk.pe0 errorOnDataCollectionState) {
        return yw4.a;
    }
}
