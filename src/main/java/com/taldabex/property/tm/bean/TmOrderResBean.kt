/*
 * Paged order response holding records plus its current and pages values, all nullable.
 */
package com.taldabex.property.tm.bean

import java.util.ArrayList

data class TmOrderResBean(
    var pages: Int?,
    var current: Int?,
    var records: ArrayList<TmOrderInfoBean>?
)
