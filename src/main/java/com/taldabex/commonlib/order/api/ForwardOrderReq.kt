package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass

/**
 * 转发工单请求结构体
 */
@JsonClass(generateAdapter = true)
data class ForwardOrderReq(
    val id: String?,
    val ids: ArrayList<String>?,
    val attachFileBOList: ArrayList<AttachBean>?,
    val remark: String?,
    val forwardType: Int,
    val receiver: String?,
    val receiverName: String?
)
