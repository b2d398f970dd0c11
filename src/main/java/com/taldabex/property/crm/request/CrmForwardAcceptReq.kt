/*
 * Plain data holder pairing a work order ID with an integer result.
 */
package com.taldabex.property.crm.request

data class CrmForwardAcceptReq(
        var orderId : String ,
        var result : Int
)
