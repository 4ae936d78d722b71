/*
 * Caps or raises a RecyclerView's height by changing only the size in the height spec, keeping its
 * mode, then measuring normally.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.hjmusic.R
import unnamed.ScreenUtils
import unnamed.Styleable

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * Read from maxHeightLimit; 0 leaves the height uncapped.
     */
    @JvmField
    var maxHeight: Int = 0

    val maxHeightRatio: Float
    val minHeightRatio: Float

    init {
        val a = context.obtainStyledAttributes(attrs, Styleable.maxHeightRecyclerView)
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeightLimit, maxHeight)
        maxHeightRatio = a.getFloat(R.styleable.MaxHeightRecyclerView_maxHeightRatio, 0f)
        minHeightRatio = a.getFloat(R.styleable.MaxHeightRecyclerView_minHeightRatio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val originalHeightSize = heightSize

        // Ratios are relative to the screen height
        if (maxHeightRatio != 0f) {
            // A non-zero ratio overwrites maxHeight on every measure with screen × r / (1 + r), so
            // values from setMaxHeight are lost; r 3 on a 2000 px screen gives 1500.
            maxHeight = (ScreenUtils.getScreenHeight() / (1 + maxHeightRatio) * maxHeightRatio).toInt()
        }

        if (heightSize > maxHeight && maxHeight != 0) {
            heightSize = maxHeight
        }

        if (minHeightRatio != 0f) {
            val minHeight = ScreenUtils.getScreenHeight() / (1 + minHeightRatio) * minHeightRatio
            // The floor is tested against the incoming size, so it applies even where a smaller
            // cap was just set: min ratio 1 on a 1600 px screen lifts a 500 px spec to 800.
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
     * invalidate() does not re-measure, so a layout pass is asked for too: the cap is used at once.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
        requestLayout()
    }
}
