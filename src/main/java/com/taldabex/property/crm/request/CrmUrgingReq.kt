/*
 * Request body holding only the required order id string.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmUrgingReq(
        /*
        *  工单id
        * */
        var orderId:String
)
