/*
 * Footer list item with one text string and view type 4.
 */
package com.taldabex.commonlib.bean

data class CommonFooterBean (
    var text: String = "") : BaseItemTypeBean() {
     override fun type(): Int {
        return 4
    }

}
