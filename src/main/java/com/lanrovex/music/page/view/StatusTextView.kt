/*
 * Text view with two looks, available and unavailable, each made of a text color, an optional
 * background resource and a fake-bold setting, all read once from XML. applyStyle paints the
 * current state. setAvailable changes the state and repaints. init calls applyStyle once, so the
 * state given in XML shows from the start.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.intlscapp.hjmusic.R

internal class StatusTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    private val availableTextColor: Int
    private val unavailableTextColor: Int

    private val availableBackgroundRes: Int
    private val unavailableBackgroundRes: Int

    /**
     * Applies only to the unavailable state, because the available state always sets fake bold to
     * true.
     */
    private var available = true
    private var fakeBold = true

    init {
        val attArray = context.obtainStyledAttributes(attrs, R.styleable.StatusTextView)
        available = attArray.getBoolean(R.styleable.StatusTextView_available, true)
        availableBackgroundRes = attArray.getResourceId(R.styleable.StatusTextView_availableBackground, 0)
        availableTextColor = attArray.getColor(R.styleable.StatusTextView_availableTextColor, Color.parseColor("#FFFFFFFF"))

        unavailableBackgroundRes = attArray.getResourceId(R.styleable.StatusTextView_unavailableBackground, 0)
        unavailableTextColor = attArray.getColor(R.styleable.StatusTextView_unavailableTextColor, Color.parseColor("#FF666666"))

        fakeBold = attArray.getBoolean(R.styleable.StatusTextView_unavailableFakeBold, true)
        attArray.recycle()

        applyStyle()
    }

    /**
     * The background changes only when the current state's resource id is non-zero. For example,
     * going from unavailable with a background to available with id 0 keeps the unavailable
     * background.
     */
    fun applyStyle() {
        if (available) {
            setTextColor(availableTextColor)
            if (availableBackgroundRes != 0) {
                setBackgroundResource(availableBackgroundRes)
            }

            paint.isFakeBoldText = true
        } else {
            setTextColor(unavailableTextColor)
            if (unavailableBackgroundRes != 0) {
                setBackgroundResource(unavailableBackgroundRes)
            }

            paint.isFakeBoldText = fakeBold
        }
    }

    /**
     * There is no check for an unchanged value, so every call repaints.
     */
    fun setAvailable(isAvailable: Boolean) {
        available = isAvailable
        applyStyle()
    }
}
