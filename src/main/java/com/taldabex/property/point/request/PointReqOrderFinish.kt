/*
 * Records the finish time for the order with the given id; both are required.
 */
package com.taldabex.property.point.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointReqOrderFinish(
    /**
     * 完成时间
     */
    val finishTime: Long,
    /**
     * 订单ID
     */
    val id: String
)
