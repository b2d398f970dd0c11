package com.taldabex.property.em.api

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * 差转订单request
 * @param id 订单id
 * @param ids 订单ids
 * @param remark 差转说明
 * @param forwardType 差转类型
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
