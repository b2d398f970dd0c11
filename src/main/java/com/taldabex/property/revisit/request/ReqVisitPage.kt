/*
 * Paging and filter request for visits. pageNum is required, the other fields have defaults, and
 * handlerName can still be reassigned after construction.
 */
package com.taldabex.property.revisit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqVisitPage(
    val visitState: Int = 0,
    val pageNum: Int,
    val pageSize: Int = 10,
    val createTimeBegin: String? = null,
    val createTimeEnd: String? = null,
    val reasonDetailTypes: List<String>?= null,
    val projectIds: ArrayList<String>? = null,
    val dgjSearchKeyWord: String? = null,
    var handlerName: String? = null
)
