/*
 * Paging request serialized by a Moshi-generated adapter; omitted fields stay null.
 */
package com.taldabex.scanning.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanReqSelectTemplate(
    val pageSize: Int? = null,
    val pageNum: Int? = null
)
