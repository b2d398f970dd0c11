/*
 * Moshi-serialized request body naming a tenant; channel defaults to "12".
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSwitchTenant(
    val tenantId: String?,
    val channel: String = "12"
)
