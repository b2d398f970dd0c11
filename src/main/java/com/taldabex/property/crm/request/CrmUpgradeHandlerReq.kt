/*
 * Request body with a required order id and a required upgrade type id.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmUpgradeHandlerReq(
        /*
        *  工单id
        * */
        var orderId:String,
        /*
        * 升级类型
        * */
        val orderDetailTypeId:String
)
