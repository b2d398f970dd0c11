/*
 * Holds a materielId that defaults to an empty string, plus a required Int num.
 */
package com.taldabex.commonlib.order.api

data class StockTaskDetailBO(
    val materielId: String? = "",
    val num: Int
)
