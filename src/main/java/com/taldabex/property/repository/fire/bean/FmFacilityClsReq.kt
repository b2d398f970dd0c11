/*
 * Request body carrying an optional list of community ids, which defaults to null.
 */
package com.taldabex.property.repository.fire.bean

data class FmFacilityClsReq(
    var communityIdList: List<String>? = null
)
