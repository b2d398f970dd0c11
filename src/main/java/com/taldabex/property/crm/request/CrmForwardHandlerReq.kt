/*
 * Holds a forward type code and three IDs; Moshi generates its JSON adapter.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmForwardHandlerReq(
        var forwardType : Int,
        var orderId : String,
        val orderTypeId : String,
        val orderDetailTypeId : String
)
