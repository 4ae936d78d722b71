// Stand-in for the banner part of Google's next-gen mobile ads SDK (not served here), with only the
// members the app calls. No ad is ever served: loads and preloads report NO_FILL at once, so a
// banner container keeps its placeholder.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration

private const val TAG = "Ads"

private fun noFill(adUnitId: String) = LoadAdError(LoadAdError.NO_FILL, "No ad for $adUnitId (ads stand-in)")

/** A banner size in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** A banner request: ad unit and size. */
class BannerAdRequest private constructor(adUnitId: String, val adSize: AdSize) : AdRequest(adUnitId) {
    class Builder(private val adUnitId: String, private val adSize: AdSize) {
        fun build() = BannerAdRequest(adUnitId, adSize)
    }
}

/** Events of a shown banner. */
interface BannerAdEventCallback {
    fun onAdImpression() {}

    fun onAdClicked() {}
}

/** A loaded banner. None is ever made by this stand-in, so only its callers' members exist. */
abstract class BannerAd {
    var adEventCallback: BannerAdEventCallback? = null

    abstract fun getView(activity: Activity): View

    abstract fun destroy()
}

/** The view a banner is shown in; it stays empty, as no ad loads. */
class AdView(context: Context) : FrameLayout(context) {
    private var bannerAd: BannerAd? = null

    /**
     * This fails at once on the calling thread with NO_FILL, unlike the SDK, which asks the ad
     * server and answers later.
     */
    fun loadAd(request: BannerAdRequest, callback: AdLoadCallback<BannerAd>) {
        Log.d(TAG, "banner request ${request.adUnitId}: no fill")
        callback.onAdFailedToLoad(noFill(request.adUnitId))
    }

    fun registerBannerAd(ad: BannerAd, activity: Activity) {
        bannerAd = ad
        removeAllViews()
        addView(ad.getView(activity))
    }

    fun destroy() {
        removeAllViews()
        bannerAd?.destroy()
        bannerAd = null
    }
}

/** Keeps banners loaded per preload id; with this stand-in none ever becomes available. */
object BannerAdPreloader {
    @JvmStatic
    fun start(preloadId: String, configuration: PreloadConfiguration, callback: PreloadCallback): Boolean {
        Log.d(TAG, "banner preload $preloadId: no fill")
        callback.onAdFailedToPreload(preloadId, noFill(preloadId))
        return true
    }

    /**
     * This is always null here, while the SDK's preloader hands out a loaded banner when it has
     * one.
     */
    @JvmStatic
    fun pollAd(preloadId: String): BannerAd? = null
}
