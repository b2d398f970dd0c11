/*
 * Mutable holder with defaults: empty id, zero finish time, empty result list.
 */
package com.taldabex.commonlib.order.api

data class FmEquipmentOrderFinishReq(
    var id:String = "",
    var finishTime:Long? = 0L,
    var equipmentOrderItemStandardBOS: List<OrderItemResult> = emptyList()
)
