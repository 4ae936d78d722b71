/*
 * Subclass of br0 that only passes its owner to the superclass constructor.
 */
package unnamed;

public final class DelegatingAdapter extends ads_mobile_sdk.br0 {
    public DelegatingAdapter(ads_mobile_sdk.dr0 owner) {
        super(owner);
    }
}
