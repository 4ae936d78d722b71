// Stand-in for the common types of Google's next-gen mobile ads SDK (not served here): the load
// callback, the load error and the preload configuration/callback, with only what the app calls.
// No ad is ever served: every load ends in onAdFailedToLoad with NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.common

/** Answer to an ad load. */
interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T) {}

    fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** Why an ad did not load. */
class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"

    companion object {
        const val NO_FILL = 3
    }
}

/** An ad request: the ad unit it asks for. */
open class AdRequest(val adUnitId: String)

/** What a preloader keeps loading: the request it repeats. */
class PreloadConfiguration(val request: AdRequest)

/** Answers of a preloader. */
interface PreloadCallback {
    fun onAdPreloaded(preloadId: String) {}

    fun onAdFailedToPreload(preloadId: String, adError: LoadAdError) {}

    fun onAdsExhausted(preloadId: String) {}
}
