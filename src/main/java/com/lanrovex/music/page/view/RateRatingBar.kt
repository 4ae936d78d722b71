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
        // A tap on star n sets the rating to n.
        for (index in 0 until 5) {
            val rateView = ImageView(context).apply {
                setImageResource(R.drawable.icon_rate_rating_default)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { setRating(index + 1f) }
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

    /** The first rating stars show chosen; the listener hears the change. */
    private fun setRating(value: Float) {
        rating = value
        for (i in 0 until childCount) getChildAt(i).isSelected = i < value
        ratingChangeListener?.onRatingChanged(this, value, true)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        ratingChangeListener = listener
    }
}
