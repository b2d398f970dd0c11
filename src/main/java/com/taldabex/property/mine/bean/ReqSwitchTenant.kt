/*
 * Moshi codegen serializes tenantId and falls back to the channel default when it is omitted.
 */
package com.taldabex.property.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSwitchTenant(
    val tenantId: String?,
    /* 推送的通道信息, 默认12*/
    val channel:String = "12"
)
