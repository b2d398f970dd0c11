/*
 * Empty-state list item with message text, icon resource, visibility flag and view type 3.
 */
package com.taldabex.commonlib.bean

import com.taldabex.commonlib.R

data class CommonEmptyBean constructor(
    var emptyText: String = "",
    var emptyIcon: Int = R.drawable.common_icon_empty_data,
    var emptyLayoutVisible:Boolean = true
) : BaseItemTypeBean() {
    override fun type(): Int = 3
}
