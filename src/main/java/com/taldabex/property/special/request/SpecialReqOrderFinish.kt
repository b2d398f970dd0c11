/*
 * Request body marking an order finished, with its id and a numeric finishTime.
 */
package com.taldabex.property.special.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialReqOrderFinish(
	var finishTime: Long,
	var id: String
)
