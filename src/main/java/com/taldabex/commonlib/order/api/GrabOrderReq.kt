package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * @param       id            ID
 * @param       ids             ID集合
 */
@JsonClass(generateAdapter = true)
data class GrabOrderReq(
    val id: String?,
    val ids:ArrayList<String>?
)
