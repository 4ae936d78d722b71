/*
 * Loads and holds at most one interstitial ad at a time. loadAd marks isLoading, and on success it
 * stores the ad and its load time. AdEventListener, set on the shown ad, records each show in
 * AppPrefs and FragmentNavigator. On dismissal it drops the ad and runs onDismiss once.
 */
package unnamed

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

/** Keeps one interstitial ad loaded for the page-opening gate (FragmentNavigator.showInterstitialAd). */
class InterstitialAdManager {
    var interstitialAd: InterstitialAd? = null
    var loadTime = 0L
    var isLoading = false

    /** Runs once the shown ad closes (or at once when none is shown). */
    var onDismiss: (() -> Any?)? = null

    /**
     * True from a successful load until the ad is dismissed.
     */
    fun hasLoadedAd() = interstitialAd != null

    fun loadAd() {
        isLoading = true
        InterstitialAd.load(AdRequest(UNIT_ID), object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                interstitialAd = ad
                loadTime = System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load leaves any earlier ad in place.
                isLoading = false
            }
        })
    }

    companion object {
        const val UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        @JvmField
        val instance = lazy { InterstitialAdManager() }
    }
}

/** A shown interstitial: when it closes the page opens, and the show is counted for the gate's limits. */
class AdEventListener(private val key: String, private val manager: InterstitialAdManager) : InterstitialAdEventCallback {
    override fun onAdShowedFullScreenContent() {
        AppPrefs.adShowTime = System.currentTimeMillis()
        AppPrefs.adShowCount = AppPrefs.adShowCount + 1
        FragmentNavigator.lastAdShowTime = System.currentTimeMillis()
        EventTracker.log("ad_show", key, null, InterstitialAdManager.UNIT_ID, null)
    }

    override fun onAdDismissedFullScreenContent() {
        // The ad is cleared before onDismiss runs and onDismiss is cleared after it, so a handler
        // set inside that call is dropped.
        manager.interstitialAd = null
        manager.onDismiss?.invoke()
        manager.onDismiss = null
    }
}
