/*
 * A LinearLayout that passes on only the bottom system-window inset, so its padding ignores the
 * left, top and right system insets. Both the older fitSystemWindows path and the newer
 * onApplyWindowInsets path are overridden, so whichever one the platform calls gets the same
 * result. It also keeps a per-id cache of child views.
 */
package com.taldabex.commonlib.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout

class CustomLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    )

    /**
     * Older inset path: the passed Rect is changed in place, zeroing three sides before the parent
     * applies it, so only the bottom value remains.
     */
    override fun fitSystemWindows(insets: Rect): Boolean {
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    // Drop the left, top and right system insets; keep only the bottom one.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(
                        0,
                        0,
                        0,
                        insets.systemWindowInsetBottom
                )
        )
    }

    /**
     * Cached views are kept until clearCache is called, so a view that is removed or replaced
     * keeps being returned. A failed lookup is not stored, so the next call searches the tree
     * again.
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
