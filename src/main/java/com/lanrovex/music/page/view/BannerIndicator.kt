/*
 * Draws one dot per count in a row and paints the dot at position over it in the selected color;
 * changing count or position does not itself redraw or re-measure.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils

class BannerIndicator constructor(context: Context?, attrs : AttributeSet?) : View(context, attrs, 0) {
    val inactivePaint: Paint = Paint()
    val selectedPaint: Paint = Paint()
    val gap: Float = DensityUtils.dpToPx(3f)
    val radius: Float = DensityUtils.dpToPx(2f)

    var count: Int = 0
    var position = 0

    init {
        inactivePaint.color = Color.parseColor("#61FFFFFF")
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true

        selectedPaint.color = Color.parseColor("#FFFFFF")
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0)
            return

        for (i in 0 until count) {
            // Dot i starts at gap + 2i(radius + gap), a pitch of 2(radius + gap); with gap 3 and
            // radius 2, the dots start at 3, 13 and 23.
            val left = gap + (radius + gap) * (i * 2)
            val center = measuredHeight / 2f
            canvas.drawCircle(left + radius, center, radius, inactivePaint)
        }

        val left = gap + (radius + gap) * (position * 2)
        canvas.drawRoundRect(left, 0f, left + radius * 2, measuredHeight.toFloat(), radius, radius, selectedPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width ignores the measure specs: count 3 with gap 3 and radius 2 gives 3 × 10 = 30.
        val width = count * (((gap + radius) * 2).toInt())
        val height = (radius * 2).toInt()
        setMeasuredDimension(width, height)
    }
}
