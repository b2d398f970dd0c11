package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Main模块模型-根据二维码获取客户信息模型
 *
 */
@JsonClass(generateAdapter = true)
data class ReqReceivingByQr(
    val customerCodeList: ArrayList<String>?,//客户码集合
    val spaceId: String?,//当前空间id
    val communityId: String?//空间下的小区id
)
