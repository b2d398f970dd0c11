/*
 * Adds grid spacing around RecyclerView items by splitting each gap between neighbouring columns,
 * so columns get equal widths up to integer rounding. With includeEdge, the outer edges and the
 * first row's top also get a full spacing.
 */
package com.taldabex.commonlib.order.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.ui.util.DensityUtils

class OrderImageSpacingItemDecoration: RecyclerView.ItemDecoration {
    private var spanCount = 3

    private var spacing = 0

    private var includeEdge = false

    constructor(spanCount: Int) : this(spanCount, DensityUtils.dp2px(10))

    constructor(spanCount: Int, spacing: Int) : this(spanCount, spacing, false)

    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) {
        this.spanCount = spanCount
        this.spacing = spacing
        this.includeEdge = includeEdge
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right come to 30/10, 20/20 and 10/30 for
            // columns 0, 1 and 2, so every gap and edge totals 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0, and only rows after the
            // first get a top offset.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
