package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

/**
 * 公区
 */
@JsonClass(generateAdapter = true)
data class CrmPublicAreaReq(
    var communityId: String = "",
    var spaceName: String? = null
)
