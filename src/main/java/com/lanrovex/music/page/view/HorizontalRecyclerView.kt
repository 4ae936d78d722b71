/*
 * A RecyclerView locked to a horizontal LinearLayoutManager with nested scrolling off.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        isNestedScrollingEnabled = false
    }

    /**
     * Says true for both directions, even at either end or when empty.
     */
    override fun canScrollHorizontally(direction: Int): Boolean = true
}
