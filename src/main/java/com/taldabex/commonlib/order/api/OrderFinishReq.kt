/*
 * Request body carrying a finish time and an id as JSON.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFinishReq(var finishTime: Long, var id: String)
