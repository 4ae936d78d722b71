/*
 * Limits a FrameLayout's height by rewriting the height spec before the normal measure: a pixel
 * cap or a screen-height ratio lowers it, and a minimum ratio can raise it.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.intlscapp.hjmusic.R
import unnamed.ScreenUtils
import unnamed.Styleable

class MaxHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * 0 means no cap; otherwise heights above it are cut to it.
     */
    @JvmField
    var maxHeight: Int = 0

    val maxHeightRatio: Float
    val minHeightRatio: Float

    init {
        val a = context.obtainStyledAttributes(attrs, Styleable.maxHeightFrameLayout)
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightFrameLayout_maxHeightLimit, maxHeight)
        maxHeightRatio = a.getFloat(R.styleable.MaxHeightFrameLayout_maxHeightRatio, 0f)
        minHeightRatio = a.getFloat(R.styleable.MaxHeightFrameLayout_minHeightRatio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val originalHeightSize = heightSize

        // Ratios are relative to the screen height
        if (maxHeightRatio != 0f) {
            // The cap is screen × r / (1 + r): r 1 gives half the screen, and r 0.5 on a 2000 px
            // screen gives 666. It is recomputed on every measure.
            maxHeight = (ScreenUtils.getScreenHeight() / (1 + maxHeightRatio) * maxHeightRatio).toInt()
        }

        if (heightSize > maxHeight && maxHeight != 0) {
            heightSize = maxHeight
        }

        if (minHeightRatio != 0f) {
            val minHeight = ScreenUtils.getScreenHeight() / (1 + minHeightRatio) * minHeightRatio
            // Compared with the incoming size, not the capped one, so the floor wins when it lies
            // above the cap: a 300 px spec with ratio 0.25 on a 2000 px screen becomes 400.
            if (originalHeightSize < minHeight) {
                heightSize = minHeight.toInt()
            }
        }

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(heightSize, heightMode)
        )
    }

    /**
     * Asks for a new layout, so the new cap takes effect at once. A non-zero
     * maxHeightRatio replaces it there.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
        requestLayout()
    }
}
