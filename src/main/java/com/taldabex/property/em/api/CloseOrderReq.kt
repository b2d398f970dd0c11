/*
 * Request body for closing orders with optional attachments and remark; every property is
 * nullable, so the adapter accepts any subset.
 */
package com.taldabex.property.em.api

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class CloseOrderReq(
    val id: String?, // 单个工单 必填
    val ids: ArrayList<String>?, // 批量关闭 必填
    val attachFileBOList: ArrayList<AttachBean>?,
    val remark: String?
)
