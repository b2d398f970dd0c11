package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass

/**
 * 提交工单请求业务对象
 */
@JsonClass(generateAdapter = true)
data class OrderCreateReq(
    /** 工单ID  */
    var orderId: String? = "",
    /** 完工时间  */
    var finishTime: Long? = null,
    /** 工单分类ID  */
    var orderItemId: String? = null,
    /** 工单分类项ID  */
    var orderItemStandardId: String? = null,
    /** 工单所属模块 */
    var module: Int = 0,
    /** 附件  */
    var attachFileBOList: List<AttachBean> = emptyList(),
    var createWorkOrderBO: CrmOrderCreateReq? = null
)
