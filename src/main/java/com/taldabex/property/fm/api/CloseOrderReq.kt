package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.AttachBean
import f.c0.a.i_2

/**
 * 关闭工单提交模型
 */
@i_2(generateAdapter = true)
data class CloseOrderReq(
    val id: String?,
    val ids: ArrayList<String>?,
    val attachFileBOList: ArrayList<AttachBean>?,
    val remark: String?
)
