package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.OnTabSelectorListener
import unnamed.TabSelectListener

class BottomNavigationView constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val tabViews = ArrayList<BottomChildView>()
    var selectedIndex = DEFAULT_TAB

    val tabsEnabled = true

    var tabSelectorListener: OnTabSelectorListener? = null

    init {
        orientation = HORIZONTAL
        // Posted, so the first selection runs after construction, once tabViews and the listener
        // may have been filled.
        post { selectTab(selectedIndex) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The tabs are the BottomChildView children, in order; tapping one selects it.
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? BottomChildView ?: continue
            val index = tabViews.size
            tabViews.add(tab)
            tab.setOnClickListener {
                if (tabsEnabled) {
                    selectedIndex = index
                    selectTab(index)
                }
            }
        }
    }

    fun selectTab(index: Int) {
        // The listener must be a TabSelectListener whose activity is a MainActivity, or the cast
        // throws. With no listener, paging is skipped but the tabs are still highlighted.
        val listener = tabSelectorListener
        if (listener != null) {
            (listener as TabSelectListener).activity.binding
                .vpContainer.setCurrentItem(index, false)
        }
        tabViews.forEachIndexed { i, v -> if (i == index) v.setTabSelected(true) else v.setTabSelected(false) }
    }

    fun setOnTabSelectorListener(listener: OnTabSelectorListener) {
        tabSelectorListener = listener
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
