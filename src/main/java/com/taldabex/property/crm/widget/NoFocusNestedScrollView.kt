/*
 * NestedScrollView that does not scroll itself to reveal a focused or requested child.
 */
package com.taldabex.property.crm.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 去掉NestedScrollView焦点
 */
class NoFocusNestedScrollView : NestedScrollView {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * A delta of 0 means no scroll is needed, so the scroll position stays where it is.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        return 0
    }

}
