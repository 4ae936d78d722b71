/*
 * Wraps a dr0 instance by handing it unchanged to the br0 superclass constructor.
 */
package unnamed;

public final class AdRequestAdapter extends ads_mobile_sdk.br0 {
    public AdRequestAdapter(ads_mobile_sdk.dr0 base) {
        super(base);
    }
}
