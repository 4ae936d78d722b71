/*
 * Builds a vertical tab item from styled attributes, an icon with an optional text label below it,
 * and switches the icon's selected state and the label's color and weight through setTabSelected.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.intlscapp.hjmusic.R
import unnamed.Styleable

class BottomChildView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val normalColor: String?
    val selectedColor: String?

    init {
        // getDimension returns pixels, so the fallback values 12, 22, 2 and 0 are raw pixels, not
        // sp or dp.
        val ta = context.obtainStyledAttributes(attrs, Styleable.bottomChildView, 0, 0)
        val textSize = ta.getDimension(R.styleable.BottomChildView_bottomTextSize, 12f)
        val iconSize = ta.getDimension(R.styleable.BottomChildView_bottomIconSize, 22f)
        val iconPadding = ta.getDimension(R.styleable.BottomChildView_bottomIconPadding, 2f)
        val iconId = ta.getResourceId(R.styleable.BottomChildView_bottomIcon, 0)
        val textPadding = ta.getDimension(R.styleable.BottomChildView_bottomTextPadding, 0f)
        val text = ta.getString(R.styleable.BottomChildView_bottomText)
        // Both colors stay as strings and are parsed with Color.parseColor each time a label color
        // is set.
        normalColor = ta.getString(R.styleable.BottomChildView_bottomNormalColor)
        selectedColor = ta.getString(R.styleable.BottomChildView_bottomSelectedColor)
        ta.recycle()

        gravity = Gravity.CENTER
        orientation = VERTICAL
        val iv = ImageView(context)
        iv.setImageResource(iconId)
        iv.setPadding(iconPadding.toInt(), iconPadding.toInt(), iconPadding.toInt(), iconPadding.toInt())
        // The icon's height is fixed at iconSize pixels while its width wraps; its padding is
        // taken out of that height.
        addView(iv, LayoutParams(LayoutParams.WRAP_CONTENT, iconSize.toInt()))
        // A label is added only for non-empty text, so the view ends up with one child or two.
        if (!TextUtils.isEmpty(text)) {
            val tv = TextView(context)
            tv.text = text
            tv.setTextColor(Color.parseColor(normalColor))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = textPadding.toInt()
            addView(tv, params)
        }
    }

    fun setTabSelected(selected: Boolean) {
        // Only an icon-and-label tab reacts; an icon-only tab, with one child, ignores selection
        // entirely.
        if (childCount == 2) {
            getChildAt(0).isSelected = selected
            (getChildAt(1) as TextView)
                .also { tv ->
                    tv.setTextColor(if (selected) Color.parseColor(selectedColor) else Color.parseColor(normalColor))
                    tv.paint.isFakeBoldText = selected
                }
        }
    }
}
