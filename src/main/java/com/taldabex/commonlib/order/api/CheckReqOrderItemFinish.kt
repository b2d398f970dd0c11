/*
 * Mutable payload for finishing an order item; every field has a default, so it can be built with
 * no arguments.
 */
package com.taldabex.commonlib.order.api

data class CheckReqOrderItemFinish(
	var orderId: String = "",
	var orderItemId: String = "",
	var finishTime: Long? = null,
	var standardFinishBOS: ArrayList<StandardFinishReq>? = null,
	var isOffline: Boolean? = false
)
