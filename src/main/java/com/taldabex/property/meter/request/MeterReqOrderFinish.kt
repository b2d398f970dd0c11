/*
 * Moshi request body carrying an order's finish time and id.
 */
package com.taldabex.property.meter.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterReqOrderFinish(
        val finishTime:Long,
        val id:String
)
