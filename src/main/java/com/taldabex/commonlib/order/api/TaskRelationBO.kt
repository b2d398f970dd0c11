/*
 * Links an order, by id and code, to its Int work order type; all three fields are required.
 */
package com.taldabex.commonlib.order.api

data class TaskRelationBO(
    val orderId: String,
    val orderCode: String,
    val workOrderType: Int
)
