package com.taldabex.property.fm.api

import f.c0.a.i_2

/**
 * 改派接口请求模型
 */
@i_2(generateAdapter = true)
data class AssignOrderReq(
    val id: String?, //单个
    val ids: ArrayList<String>?,    //多个
    val receiver: String,
    val receiverName: String,
)
