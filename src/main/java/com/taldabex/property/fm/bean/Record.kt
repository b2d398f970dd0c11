/*
 * Immutable value of eleven nullable fields; finishTime and responseTime are Longs while
 * informTime is a String.
 */
package com.taldabex.property.fm.bean

data class Record(

    val communityId:String?,

    val creatorName: String?,

    val finishTime: Long?,

    val handlerName: String?,

    val informTime: String?,

    val memo: String?,

    val orderCode: String?,

    val orderDetailTypeName: String?,

    val orderId: String?,

    val orderTypeName: String?,

    val responseTime: Long?
)
