/*
 * ViewPager that pages vertically. Touch events have their axes swapped before the horizontal
 * paging logic sees them, and SlideTransformer moves pages along y instead of x. Touch handling
 * stays off until noScroll is set to false.
 */
package com.taldabex.commonlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, SlideTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Swaps the x and y axes so the horizontal paging logic handles vertical swipes
    private fun convertTouchEvent(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Example: in a 1000x2000 view, a touch at (100, 1000) becomes x = 1000/2000*1000 = 500
        // and y = 100/1000*2000 = 200.
        val swappedX = (event.y / height) * width
        val swappedY = (event.x / width) * height

        event.setLocation(swappedX, swappedY)

        return event
    }

    /**
     * Defaults to true, so both touch overrides return false and swipes neither get intercepted
     * nor scroll pages.
     */
    var noScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(noScroll)return false
        val intercepted = super.onInterceptTouchEvent(convertTouchEvent(ev))
        // Swapping the axes twice gives back the original (x, y), so this second call undoes the
        // first one.
        convertTouchEvent(ev) // Revert the event back to its original state
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if(noScroll)return false
        return super.onTouchEvent(convertTouchEvent(ev))
    }

    class SlideTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> view.alpha = 0f
                position <= 1 -> {
                    view.alpha = 1f
                    // translationX cancels the default sideways slide, and translationY shifts the
                    // page by one height per unit of position. Pages more than one position away
                    // are hidden.
                    view.translationX = view.width * -position
                    view.translationY = position * view.height
                }
                else -> view.alpha = 0f
            }
        }
    }
}
