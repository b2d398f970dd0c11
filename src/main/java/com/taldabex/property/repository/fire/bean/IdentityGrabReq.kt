/*
 * Request body in which every field is required and non-null; Moshi codegen generates its JSON
 * adapter.
 */
package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityGrabReq(val identityId:String,
    val identityName:String,
    val orderId:String,
    val tenantId:Int)
