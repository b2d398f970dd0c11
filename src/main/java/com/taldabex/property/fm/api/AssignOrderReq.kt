package com.taldabex.property.fm.api

import com.squareup.moshi.JsonClass

/**
 * 改派接口请求模型
 */
@JsonClass(generateAdapter = true)
data class AssignOrderReq(
    val id: String?, //单个
    val ids: ArrayList<String>?,    //多个
    val receiver: String,
    val receiverName: String,
)
