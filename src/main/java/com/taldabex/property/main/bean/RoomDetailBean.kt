/*
 * Bundles code, msg, traceId and a non-null list of RoomDetailRecord entries.
 */
package com.taldabex.property.main.bean

data class RoomDetailBean(
        val code: String,
        val records: List<RoomDetailRecord>,
        val traceId: String,
        val msg: String
)
