/*
 * A ViewPager that takes over a touch gesture from its child views once the finger has moved
 * further across than up or down and more than 50 px across from where it went down. Otherwise the
 * decision goes to ViewPager's own interception. A per-id child view cache is also offered.
 */
package com.taldabex.commonlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ShieldingInnerViewPager : ViewPager {
    /**
     * The down position is recorded on each ACTION_DOWN and used as the reference for later moves.
     */
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    // Intercept mainly horizontal drags longer than 50px so inner views do not get them.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y
                val xOffset = abs(moveX - downX)
                val yOffset = abs(moveY - downY)
                // For example, a down at (0,0) and a move to (60,20) give 60 > 20 and 60 > 50, so
                // the pager intercepts; a move to (40,5) fails the 50 px test and goes to super.
                if (xOffset > yOffset && xOffset > 50) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Views found stay cached until clearCache; failed lookups are not cached and are searched
     * again next time.
     */
    private val viewCache = mutableMapOf<Int,View>()
    fun findCachedView(id: Int): View? {
        var innerView = viewCache[id]
        if(innerView == null){
            innerView = findViewById(id)
            if (innerView != null) {
                viewCache[id] = innerView
            }
        }
        return innerView
    }

    fun clearCache() {
        viewCache.clear()
    }
}
