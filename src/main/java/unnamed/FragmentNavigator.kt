package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.lanrovex.music.page.base.BaseActivity

/** The interstitial-ad gate in front of opening a page: openPage runs at once, or after the shown ad closes. */
class FragmentNavigator {

    companion object {
        @JvmField
        var lastAdShowTime: Long = 0

        @JvmStatic
        fun showInterstitialAd(activity: FragmentActivity, pageName: String, openPage: () -> Any?) {
            // Calls less than 500 ms after lastAdShowTime return here without logging and without
            // invoking openPage, so the caller's continuation does not run for that call.
            if (System.currentTimeMillis() - lastAdShowTime < 500L) {
                return
            }
            EventTracker.log("ad_can_show", pageName, null, null, null)
            val adManager = InterstitialAdManager.instance.value
            AppConfig.instance.throwAdConfig()
            val elapsed = System.currentTimeMillis() - AppPrefs.adShowTime
            // Showing needs both limits: at least 45 s since the stored show time and fewer than
            // 10 stored shows. For example, a show 30 s ago gives elapsed = 30000, which is below
            // 45000, so the limit branch runs even when the count is 0.
            val canInterShow = elapsed >= 45000L && AppPrefs.adShowCount < 10
            val showCount = AppPrefs.adShowCount
            val isAdReady = adManager.hasLoadedAd()
            // The load starts before the limit check, so it also runs on calls that end in the
            // limit branch. A later call can then find an ad ready.
            if (!isAdReady && AdsGate.valid()) {
                adManager.loadAd()
            }
            if (!canInterShow) {
                EventTracker.log("ad_show_limit",
                    pageName, "times = $showCount ; time = $elapsed ; isLoading = ${adManager.isLoading}",
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null
                )
                // When the limits block the ad, openPage runs straight away so the caller always
                // continues.
                openPage.invoke()
            } else {
                if (isAdReady) {
                    // openPage is stored as onDismiss before any show attempt. The fallback below reads
                    // it from there instead of calling openPage directly.
                    adManager.onDismiss = openPage
                    var inter = adManager.interstitialAd
                    if (inter == null) {
                        inter = InterstitialAdPreloader.pollAd(InterstitialAdManager.UNIT_ID)
                        if (inter != null) {
                            adManager.interstitialAd = inter
                            adManager.loadTime = System.currentTimeMillis()
                        } else inter = null
                    }
                    // If there is no ad, the activity is finishing or destroyed, the app is in the
                    // background, or activity is not a BaseActivity, the stored callback runs once and
                    // is cleared, and nothing is shown.
                    if (inter == null || activity.isFinishing || activity.isDestroyed || !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || activity !is BaseActivity<*>) {
                        val onDismiss = adManager.onDismiss
                        if (onDismiss != null) {
                            onDismiss.invoke()
                        }
                        adManager.onDismiss = null
                    } else {
                        inter.adEventCallback = AdEventListener(pageName, adManager)
                        inter.show(activity)
                    }
                    // This is logged whenever an ad was ready, whether or not show was actually
                    // called.
                    EventTracker.log("ad_pre_show", pageName, null, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null)
                } else {
                    EventTracker.log("ad_show_limit", pageName, "hasLoadAd = false", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null)
                    openPage.invoke()
                }
                return
            }
        }
    }
}
