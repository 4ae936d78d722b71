/*
 * Passes its source straight to the base constructor and adds no behaviour.
 */
package unnamed;

public final class AdLoaderWrapper extends ads_mobile_sdk.br0 {
    public AdLoaderWrapper(ads_mobile_sdk.dr0 source) {
        super(source);
    }
}
