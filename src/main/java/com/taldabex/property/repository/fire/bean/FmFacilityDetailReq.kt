/*
 * Request carrying optional public area ids and a qrCode; both default to null, so either can be
 * left out.
 */
package com.taldabex.property.repository.fire.bean

data class FmFacilityDetailReq(
    var publicAreaIdList: List<String>? = null,
    var qrCode: String? = null
)
