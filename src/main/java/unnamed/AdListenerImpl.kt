/*
 * Preload callback: when the preloader reports an ad ready under an id, the ad is polled out and
 * handed to the banner wrapper with the target container.
 */
package unnamed

import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdPreloader
import com.lanrovex.music.ad.admob.banner.AdmobBannerAd
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback

/**
 * Preload answer of a fragment's banner (BaseFragment.onResume): once an ad for the unit is ready it
 * is taken from the preloader and shown in the container; otherwise the container keeps its
 * placeholder. The last two constructor arguments are the caller's default-argument mask and flag.
 */
class AdListenerImpl(
    private val bannerAd: AdmobBannerAd,
    private val container: FrameLayout,
    mask: Int,
    flag: Boolean,
) : PreloadCallback {
    override fun onAdPreloaded(preloadId: String) {
        // A null poll result leaves the container untouched.
        BannerAdPreloader.pollAd(preloadId)?.also { bannerAd.showBanner(container, it) }
    }
}
