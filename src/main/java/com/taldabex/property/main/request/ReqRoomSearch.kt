/*
 * Request body for a paged keyword room search within one community.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

/**
 * pageSize and searchType are strings, while pageNum is an Int.
 */
@JsonClass(generateAdapter = true)
data class ReqRoomSearch(
    val communityId: String?,
    val keyword: String?,
    val pageNum: Int?,
    val pageSize: String?,
    val searchType: String?
)
