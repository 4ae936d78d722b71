/*
 * Provider that only holds the given source object in a final field.
 */
package unnamed;

public final class SourceWrapper implements ComponentProvider {
    public final ads_mobile_sdk.c12 source;

    public SourceWrapper(ads_mobile_sdk.c12 source) {
        this.source = source;
    }
}
