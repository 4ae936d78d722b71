/*
 * Extends the app bar's scroll behavior so flings stop at the bar's edges: each nested scroll step
 * checks whether the bar is fully expanded or collapsed and ends a non-touch scroll there. On
 * touch down it also stops the behavior's own running fling, found by reflection.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat

class NoBounceBehavior @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type)
        // super runs first, so the offset checked next already includes this step's scroll.
        stopFlingAtEdge(dy, appBarLayout, target, type)
    }

    fun stopFlingAtEdge(dy: Int, appBarLayout: AppBarLayout, target: View, type: Int) {
        // type 1: non-touch (fling) scroll
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset is 0 when fully expanded and -totalScrollRange when fully collapsed.
            val scroll = topAndBottomOffset
            // With a range of 300, a dy of -8 at offset 0 or a dy of 8 at offset -300 ends the
            // fling.
            if (dy < 0 && scroll == 0 || dy > 0 && scroll == -appBarLayout.totalScrollRange) {

                // reached the top or bottom edge, stop the fling
                if (target is NestedScrollingChild2) {
                    // Only targets that are NestedScrollingChild2 are stopped. Any other target keeps scrolling.
                    target.stopNestedScroll(type)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var scroller: Any? = null
            try {
                // the "scroller" field sits three levels up the class hierarchy
                val cls: Class<*> = javaClass.superclass.superclass.superclass
                val field = cls.getDeclaredField("scroller")
                field.isAccessible = true
                scroller = field[this]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Still null after a failed lookup, so nothing is aborted then.
            if (scroller is OverScroller) {
                scroller.abortAnimation()
            }
        }
        // The intercept decision itself is left to super.
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dy: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Applies the same edge check here to the unconsumed dy. super is not called.
        stopFlingAtEdge(dy, child, target, type)
    }
}
