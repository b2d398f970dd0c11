package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass

/**
 * 关闭工单提交模型
 */
@JsonClass(generateAdapter = true)
data class CloseOrderReq(
    val id: String?,
    val ids: ArrayList<String>?,
    val attachFileBOList: ArrayList<AttachBean>?,
    val remark: String?
)
