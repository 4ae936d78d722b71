// Stand-in for the interstitial part of Google's next-gen mobile ads SDK (not served here), with only
// what the app calls. No ad is ever served: a load ends in onAdFailedToLoad with NO_FILL and the
// preloader never has an ad, so the app's interstitial gate goes on at once.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/** Events of a shown interstitial. */
interface InterstitialAdEventCallback {
    fun onAdShowedFullScreenContent() {}

    fun onAdDismissedFullScreenContent() {}
}

/** A full-screen ad. */
class InterstitialAd private constructor() {
    var adEventCallback: InterstitialAdEventCallback? = null

    /**
     * This shows nothing and never reports a dismissal, unlike the SDK's ad, which calls
     * onAdDismissedFullScreenContent once closed.
     */
    fun show(activity: Activity) {
        adEventCallback?.onAdShowedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(request: AdRequest, callback: AdLoadCallback<InterstitialAd>) {
            callback.onAdFailedToLoad(LoadAdError(LoadAdError.NO_FILL, "No fill: " + request.adUnitId))
        }
    }
}

/** Interstitials loaded ahead of time: none here. */
object InterstitialAdPreloader {
    @JvmStatic
    fun pollAd(adUnitId: String): InterstitialAd? = null
}
