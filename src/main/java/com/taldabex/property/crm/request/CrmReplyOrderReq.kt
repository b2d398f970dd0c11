/*
 * Holds an order id, attachments, a memo and an optional toType (default null), serialized through
 * a generated Moshi adapter.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmReplyOrderReq(
    var orderId: String?,
    var attachFileBOList: ArrayList<AttachBean>?,
    var memo: String?,
    var toType: Int? = null
)
