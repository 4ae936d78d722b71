package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.intlscapp.hjmusic.R
import unnamed.OnRatingChangeListener
import unnamed.dp

class RateRatingBar internal constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private var ratingChangeListener: OnRatingChangeListener? = null
    /**
     * Stays 0 until changed; getRating returns this value.
     */
    private var rating = 0f

    init {
        // Five views, each 32dp square with 7dp side margins: 46dp per star, 230dp for the row.
        // All start invisible.
        for (index in 0 until 5) {
            val rateView = ImageView(context).apply {
                setImageResource(R.drawable.icon_rate_rating_default)
                scaleType = ImageView.ScaleType.FIT_CENTER
                visibility = INVISIBLE
            }

            val params = LayoutParams(32.dp, 32.dp).apply {
                setMargins(7.dp, 0.dp, 7.dp, 0.dp)
            }

            addView(rateView, params)
        }
    }

    fun getRating(): Float {
        return rating
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        ratingChangeListener = listener
    }
}
