/*
 * Order list payload of three count strings plus nested PlanPageDataBean, read and written by its
 * JSON adapter.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonOrderListBean(
        val allCount: String,
        val grabCount: String,
        val pendingCount: String,
        val planPageData: PlanPageDataBean
)
