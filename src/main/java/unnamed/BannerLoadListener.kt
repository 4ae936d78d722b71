/*
 * Holds the ad wrapper, container and view for one banner load and acts only in onAdLoaded.
 */
package unnamed

import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.lanrovex.music.ad.admob.banner.AdmobBannerAd

/**
 * Answer to a banner load into adView (DispatchingAction kind 0): a loaded ad is kept by bannerAd
 * and adView replaces what the container showed; on failure the container keeps its placeholder.
 */
class BannerLoadListener(
    private val bannerAd: AdmobBannerAd,
    private val container: FrameLayout,
    private val adView: AdView,
) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) {
        bannerAd.loadedAd = ad
        // Clearing first drops the placeholder and any earlier view, so adView ends up as the
        // container's only child.
        container.removeAllViews()
        container.addView(adView)
    }
}
