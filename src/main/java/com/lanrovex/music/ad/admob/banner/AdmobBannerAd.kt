package com.lanrovex.music.ad.admob.banner

import ads_mobile_sdk.fk2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import com.lanrovex.music.ad.adbase.BaseBannerAd
import unnamed.AdSizeSpec
import unnamed.BannerAdSource
import unnamed.BannerAdView
import unnamed.CompatHelper

class AdmobBannerAd(context: Context) : BaseBannerAd(context) {

    var adView: BannerAdView? = null
    var adListener: BannerAdSource? = null

    fun showBanner(bannerContainer: FrameLayout, bannerAd: fk2) {

        // The container's context is tried first, then the constructor's. If neither wraps an
        // Activity, no banner is shown.
        val findActivity = findActivity(bannerContainer.context) ?: findActivity(context) ?: return
        adListener = bannerAd
        bannerAd.setAdEventCallback(CompatHelper(14))

        // The previous view is released before a new one replaces it.
        adView?.destroy()
        adView = BannerAdView(bannerContainer.context).apply {
            val size = AdSizeSpec.BANNER
            adSize = size
            refreshLayout()
            currentAd?.applyAdSize(size)
            val oldBannerAd = currentAd
            // The ad is loaded only when it differs from the one already held.
            if (oldBannerAd != bannerAd) {
                clearAd()
                loadAd(bannerAd, findActivity)
            }
        }

        bannerContainer.removeAllViews()
        bannerContainer.addView(adView)
    }

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var currentContext = context
            // This unwraps ContextWrapper layers and returns null once a non-wrapper base is
            // reached.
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
