/*
 * Request body for a paged house query, narrowed by building and units.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class ReqHousePage(
    val buildingId: String?,
    val communityId: String?,
    val pageNum: Int?,
    val pageSize: Int?,
    val unitIds: List<String>?
)
