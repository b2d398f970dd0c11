/*
 * Facility detail query by public-area id list or QR code, both optional.
 */
package com.taldabex.property.fm.bean

data class FmFacilityDetailReq(
    var publicAreaIdList: List<String>? = null,
    var qrCode: String? = null
)
