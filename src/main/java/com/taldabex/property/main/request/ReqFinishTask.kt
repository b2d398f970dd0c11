/*
 * Request body for a paged query filtered by module name.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqFinishTask(
    val moduleName: String?,
    val pageNum: Int?,
    val pageSize: String?
)
