package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

/**
 * 更改备注
 *
 */
@JsonClass(generateAdapter = true)
data class ReqChangeRemark(
    val id: String?,
    val modifyType: Int?,
    val remark: String?
) {
}
