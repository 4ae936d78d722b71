/*
 * Shows a placeholder layout in a banner ad slot and hides its text and image once any second
 * child view is added.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.intlscapp.hjmusic.R

class BannerAdContainer constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.banner_ad_container, this, false)
        addView(root)
        setBackgroundColor(Color.parseColor("#0AFFFFFF"))
    }

    /**
     * Every addView overload ends here, including the init call, where childCount is still 0, so
     * the placeholder hides only on the next add.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Once the real ad view is added, hide the placeholder
        if (childCount == 1) {
            findViewById<View>(R.id.tv_ad_content).visibility = GONE
            findViewById<View>(R.id.iv_ad_placeholder).visibility = GONE
        }
        super.addView(child, index, params)
    }
}
