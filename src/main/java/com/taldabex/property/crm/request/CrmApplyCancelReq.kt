/*
 * Request that carries only the id of the order to cancel.
 */
package com.taldabex.property.crm.request

data class CrmApplyCancelReq(
    var orderId: String
)
