/*
 * Moshi request holding an optional order id or id list, plus a required receiver.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignOrderReq(val id: String?,val ids: ArrayList<String>?, val receiver:String, val receiverName:String?)
