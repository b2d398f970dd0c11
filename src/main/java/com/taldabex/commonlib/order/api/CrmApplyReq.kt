/*
 * Mutable apply payload with an optional memo, order id and attachment list.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean

data class CrmApplyReq(
    var memo: String?,
    var orderId: String?,
    var attachFileBOList: ArrayList<AttachBean>?
)
