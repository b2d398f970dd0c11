/*
 * Request body for a paged parking query, narrowed by yard and yard partitions.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, including the partition id list.
 */
@JsonClass(generateAdapter = true)
data class ReqParkingPage(
    val yardId: String?,
    val communityId: String?,
    val pageNum: Int?,
    val pageSize: Int?,
    val yardPartitionIds: List<String>?
)
