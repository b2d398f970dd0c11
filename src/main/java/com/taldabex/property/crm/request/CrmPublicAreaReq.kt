package com.taldabex.property.crm.request

import f.c0.a.JsonClass

/**
 * 公区
 */
@JsonClass(generateAdapter = true)
data class CrmPublicAreaReq(
    var communityId: String = "",
    var spaceName: String? = null
)
