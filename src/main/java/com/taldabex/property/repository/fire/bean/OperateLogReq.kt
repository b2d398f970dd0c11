/*
 * Mutable paged query defaulting to size 10 and refType 1; refId and current must be passed.
 */
package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperateLogReq(var refId: String?,var current:Int?,var size: Int = 10,var refType:Int = 1)
