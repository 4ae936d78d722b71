/*
 * Base class for banner ads that keeps the context given when it is built.
 */
package com.lanrovex.music.ad.adbase

import android.content.Context

abstract class BaseBannerAd(context: Context) {
    val context = context
}
