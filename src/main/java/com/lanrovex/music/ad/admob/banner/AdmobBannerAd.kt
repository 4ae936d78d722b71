/*
 * Puts an AdMob banner into a container. showBanner looks up the Activity, first from the
 * container's context and then from the stored one. It then keeps the ad, attaches an empty event
 * callback, destroys any earlier AdView and replaces the container's children with a new AdView
 * registered to that ad.
 */
package com.lanrovex.music.ad.admob.banner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.lanrovex.music.ad.adbase.BaseBannerAd

class AdmobBannerAd(context: Context) : BaseBannerAd(context) {

    var adView: AdView? = null
    var loadedAd: BannerAd? = null

    fun showBanner(bannerContainer: FrameLayout, bannerAd: BannerAd) {

        // If neither context leads to an Activity, nothing changes and no view is added.
        val activity = findActivity(bannerContainer.context) ?: findActivity(context) ?: return
        loadedAd = bannerAd
        bannerAd.adEventCallback = object : BannerAdEventCallback {}

        adView?.destroy()
        adView = AdView(bannerContainer.context).apply {
            registerBannerAd(bannerAd, activity)
        }

        // Clearing the container first means the new AdView is its only child.
        bannerContainer.removeAllViews()
        bannerContainer.addView(adView)
    }

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var currentContext = context
            // Unwraps nested wrappers; for an Activity wrapped in a ContextThemeWrapper, the
            // second pass returns the Activity. It returns null once a base context is not a
            // wrapper.
            while (currentContext is ContextWrapper) {
                if (currentContext is Activity) {
                    return currentContext
                }
                currentContext = currentContext.baseContext
            }
            return null
        }

    }
}
