/*
 * Request body naming one order by id or several by ids, plus the receiver; only receiver and
 * receiverName are non-null.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class AssignOrderReq(
    val id: String?,
    val ids: ArrayList<String>?,
    val receiver: String,
    val receiverName: String
)
