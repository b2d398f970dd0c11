/*
 * Draws a one-pixel horizontal line under every child the RecyclerView currently holds, spanning
 * the list width minus its side padding and an optional extra inset. The two context constructors
 * build a solid ColorDrawable from one base color, using the skinned color when the skin helper
 * reports a mapping. The drawable constructor takes any drawable as given. Drawing runs in
 * onDrawOver, so the line is painted on top of item content.
 */
package com.taldabex.commonlib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import foundation.platform.skin.resource.helper.SkinResourceManager
import skin.support.widget.SkinCompatHelper
import com.taldabex.commonlib.R

class SimpleDividerItemDecoration : RecyclerView.ItemDecoration {
    private var dividerDrawable: Drawable? = null
    /**
     * Extra inset applied to both ends of the line; it stays 0 unless the padding constructor is
     * used.
     */
    private var dividerPadding = 0

    constructor(context: Context) {
        val colorId = R.color.qd_base_c6
        // A non-zero id means a skinned color is mapped for this resource
        val skinColorId = SkinCompatHelper.checkResourceId(colorId)
        dividerDrawable = if (skinColorId != 0) {
            ColorDrawable(SkinResourceManager.getSkinColor(context, skinColorId))
        } else {
            ColorDrawable(ContextCompat.getColor(context, colorId))
        }
    }

    constructor(context: Context, padding: Int) {
        val colorId = R.color.qd_base_c6
        val skinColorId = SkinCompatHelper.checkResourceId(colorId)
        dividerDrawable = if (skinColorId != 0) {
            ColorDrawable(SkinResourceManager.getSkinColor(context, skinColorId))
        } else {
            ColorDrawable(ContextCompat.getColor(context, colorId))
        }
        dividerPadding = padding
    }

    constructor(drawable: Drawable) {
        dividerDrawable = drawable
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft + dividerPadding
        // Example: width 1080, right padding 16 and dividerPadding 24 put the right edge at 1040.
        val dividerRight: Int = parent.width - parent.paddingRight - dividerPadding
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            // The height is fixed at one pixel and the drawable's intrinsic size is ignored. For
            // example, a child bottom of 200 with a bottom margin of 8 draws the line from y 208
            // to 209.
            val dividerBottom = dividerTop + 1
            dividerDrawable!!.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable!!.draw(c)
        }
    }
}
