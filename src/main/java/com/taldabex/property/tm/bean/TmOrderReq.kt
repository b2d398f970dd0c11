/*
 * Request body for the paged order query; only current and size are required.
 */
package com.taldabex.property.tm.bean

import java.util.ArrayList

data class TmOrderReq(
    var communityIds: ArrayList<String>?,
    var modules: ArrayList<Int>?,
    var current: Int,
    var size: Int,
    var states: List<String>?
)
