/*
 * Request to put an order on hang, with attachments, people to notify, a duration and a memo.
 * Attachments and notified people default to null.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean

data class CrmApplyHangReq(
    //挂起附件
    var attachFileBOList: ArrayList<AttachBean>? = null,
    //通知人员
    var ccPersonIdList: ArrayList<String>? = null,
    //挂起时长
    var longTime: Long?,
    //挂起备注
    var memo: String?,
    //工单id
    var orderId: String?
)
