/*
 * Single-method interface through which an implementer exposes its internal native ad object.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface NativeAdProvider {
   InternalNativeAd getAd();
}
