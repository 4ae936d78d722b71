/*
 * Subclass that only passes its constructor argument to its superclass constructor.
 */
package unnamed;

public final class AdsWrapper extends ads_mobile_sdk.br0 {

    public AdsWrapper(ads_mobile_sdk.dr0 newInstance) {
        super(newInstance);
    }

}
