/*
 * Loads and shows one ad at a time from the Facebook, Google or TT networks, picking the loader
 * class by AdType and holding it in a single slot. Each load method rejects an empty unit id,
 * wraps the caller's listener in an AdLoadCallback, creates the loader and starts loading; showAd
 * then runs on whichever loader is held. The callback passes loader events back to the held loader
 * and the caller's listener, and applies the frequency limit when an ad is about to show. The
 * limit can be checked beforehand with checkLimit, and canShowAd reuses that result once through
 * the shared limitChecked and limitResult fields.
 */
package com.mibenia.adcore

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import ads.module.core.AdLoadInfo
import ads.module.core.facebook.FacebookBannerAdLoad
import ads.module.core.facebook.FacebookInterstitialAdLoad
import ads.module.core.facebook.FacebookNativeAdLoad
import ads.module.core.facebook.FacebookNativeBannerAdLoad
import ads.module.core.google.GoogleBannerAdLoad
import ads.module.core.google.GoogleInterstitialAdLoad
import ads.module.core.google.GoogleNativeAdLoad
import ads.module.core.google.GoogleOpenAdLoad
import ads.module.core.google.GoogleRewardedAdLoad
import ads.module.core.limit.AdGlobalLimit
import ads.module.core.limit.AdLimitCounter
import ads.module.core.listener.AdListener
import ads.module.core.listener.AdLoadListener
import ads.module.core.load.BaseAdLoad
import ads.module.core.tt.TtBannerAdLoad
import ads.module.core.tt.TtFullVideoAdLoad
import ads.module.core.tt.TtNativeAdLoad

class AdLoadHelper(var context: Context) {
    private val tag = "AdLoadHelper"


    // A load that replaces the loader destroys the old one, so its ad resources are released;
    // release() destroys and clears it on its own.
    private var baseAdLoad: BaseAdLoad? = null
        set(value) {
            // Comparing by identity keeps a reassigned loader from destroying itself, and
            // assigning null skips destroy, so release calls it first.
            if (value != null && field !== value) field?.destroy()
            field = value
        }
    /**
     * One-shot cache: set by checkLimit and cleared by canShowAd, so a result checked ahead of
     * time is used by exactly one show attempt.
     */
    private var limitChecked = false
    private var limitResult = false

    /**
     * 释放资源
     */
    fun release() {
        baseAdLoad?.destroy()
        baseAdLoad = null
    }

    /**
     * 检查广告限制
     * 任一限制条件成立时，返回 true
     */
    fun checkLimit(adLoadInfo: AdLoadInfo): Boolean {
        // The counter is updated with this ad's info before it is queried, so isLimitReached
        // answers for this ad.
        AdLimitCounter.update(adLoadInfo)

        val result = AdGlobalLimit.isLimited() || AdLimitCounter.isLimitReached()

        limitChecked = true
        limitResult = result

        return result
    }

    /*----------Facebook 广告 start----------*/
    fun loadFacebookAd(adLoadInfo: AdLoadInfo, adListener: AdListener?) {
        // A null or empty unit id fails at once through the listener; no loader is created and any
        // loader already held stays in place.
        if (TextUtils.isEmpty(adLoadInfo.adUnitId)) {
            adListener?.onAdFailed()
            return
        }

        val adLoadCallback = AdLoadCallback(adLoadInfo, adListener)

        // Types from other networks or NONE leave the slot unchanged, and loadAd below then runs
        // on whatever loader is already held, if any.
        when (adLoadInfo.adType) {
            AdType.FACEBOOK_NATIVE -> baseAdLoad = FacebookNativeAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.FACEBOOK_INTERSTITIAL -> baseAdLoad = FacebookInterstitialAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.FACEBOOK_BANNER -> baseAdLoad = FacebookBannerAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.FACEBOOK_NATIVE_BANNER -> baseAdLoad = FacebookNativeBannerAdLoad.create(context, adLoadInfo, adLoadCallback)
            else -> {
            }
        }

        baseAdLoad?.loadAd()
    }
    /*----------Facebook 广告 end----------*/

    /*----------Google 广告 start----------*/
    fun loadGoogleAd(adLoadInfo: AdLoadInfo, adListener: AdListener?) {
        if (TextUtils.isEmpty(adLoadInfo.adUnitId)) {
            adListener?.onAdFailed()
            return
        }

        val adLoadCallback = AdLoadCallback(adLoadInfo, adListener)

        when (adLoadInfo.adType) {
            AdType.GOOGLE_NATIVE -> baseAdLoad = GoogleNativeAdLoad.create(context, adLoadInfo, adLoadCallback)
            // The native-banner type is served by the same native loader as GOOGLE_NATIVE.
            AdType.GOOGLE_NATIVE_BANNER -> baseAdLoad = GoogleNativeAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.GOOGLE_INTERSTITIAL -> baseAdLoad = GoogleInterstitialAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.GOOGLE_BANNER -> baseAdLoad = GoogleBannerAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.GOOGLE_OPEN -> baseAdLoad = GoogleOpenAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.GOOGLE_REWARDED -> baseAdLoad = GoogleRewardedAdLoad.create(context, adLoadInfo, adLoadCallback)
            else -> {
            }
        }

        baseAdLoad?.loadAd()
    }
    /*----------Google 广告 end----------*/

    /*----------TT 广告 start----------*/
    fun loadTtAd(adLoadInfo: AdLoadInfo, adListener: AdListener?) {
        if (TextUtils.isEmpty(adLoadInfo.adUnitId)) {
            adListener?.onAdFailed()
            return
        }

        val adLoadCallback = AdLoadCallback(adLoadInfo, adListener)

        when (adLoadInfo.adType) {
            AdType.TT_FULL_VIDEO -> baseAdLoad = TtFullVideoAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.TT_NATIVE -> baseAdLoad = TtNativeAdLoad.create(context, adLoadInfo, adLoadCallback)
            AdType.TT_BANNER -> baseAdLoad = TtBannerAdLoad.create(context, adLoadInfo, adLoadCallback)
            else -> {
            }
        }

        baseAdLoad?.loadAd()
    }
    /*----------TT 广告 end----------*/

    /**
     * 展示广告
     * @param adContainer 广告容器
     */
    fun showAd(adContainer: ViewGroup? = null) {
        // Does nothing when no loader is held; a null container is handed to the loader unchanged.
        baseAdLoad?.showAd(adContainer)
    }

    /**
     * 广告类型
     */
    enum class AdType {
        NONE,
        FACEBOOK_NATIVE, FACEBOOK_NATIVE_BANNER, FACEBOOK_INTERSTITIAL, FACEBOOK_BANNER,
        GOOGLE_NATIVE, GOOGLE_NATIVE_BANNER, GOOGLE_INTERSTITIAL, GOOGLE_BANNER, GOOGLE_OPEN, GOOGLE_REWARDED,
        TT_FULL_VIDEO, TT_NATIVE, TT_BANNER
    }

    /**
     * Inner so it reads the helper's current loader and limit fields, forwarding to whichever
     * loader the helper holds at call time.
     */
    inner class AdLoadCallback(var adLoadInfo: AdLoadInfo, private var adListener: AdListener?) : AdLoadListener {

        override fun onAdLoaded() {
            baseAdLoad?.onAdLoaded()
        }

        override fun onAdLoadFailed(errorCode: Int?, errorMessage: String?) {
            baseAdLoad?.onAdLoadFailed(errorCode, errorMessage)
            adListener?.onAdFailed()
        }

        override fun onAdClick() {
            baseAdLoad?.onAdClick()
        }

        override fun onAdDestroy() {
            baseAdLoad?.onAdDestroy()
            // Dropping the listener stops later events such as a failure or close from reaching
            // the caller after destroy.
            adListener = null
        }

        /**
         * 未预先检查时在此检查限制，返回是否允许展示
         */
        override fun canShowAd(): Boolean {
            baseAdLoad?.canShowAd()

            // Example: if checkLimit ran first and returned true, this is skipped, the flag is
            // reset, and false blocks the show. Without a prior check, the limit is evaluated
            // here.
            if (!limitChecked) {
                limitResult = checkLimit(adLoadInfo)
            }

            // Reset even after checkLimit sets it, so the next show attempt checks the limit
            // again.
            limitChecked = false
            return !limitResult
        }

        override fun onAdShow() {
            baseAdLoad?.onAdShow()
            adListener?.onAdShow()

            // Counted only once the ad has actually shown, so a blocked or failed ad never adds to
            // the limit.
            AdLimitCounter.recordShow(adLoadInfo)
        }

        override fun onAdClose() {
            baseAdLoad?.onAdClose()
            adListener?.onAdClose()
        }
    }
}
