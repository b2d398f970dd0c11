/*
 * Carries an order id and whether to suspend (true) or resume it.
 */
package com.taldabex.property.crm.request

data class CrmHangReq(

    val orderId:String,
    //1：挂起 0：解除挂起
    val hang:Boolean

)
