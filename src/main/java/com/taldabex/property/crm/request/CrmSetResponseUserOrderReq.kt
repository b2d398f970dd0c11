/*
 * Request body with an order id, a responding user id, an optional user name and an integer type,
 * with a Moshi-generated adapter.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmSetResponseUserOrderReq (
        val orderId:String,
        val responseUserId:String,
        val responseUserName:String?,
        /*
        * 分配工单类型
        * */
        val type:Int
)
