/*
 * Immutable value with eleven nullable fields and no defaults, so every constructor call supplies
 * each one.
 */
package com.taldabex.property.fm.bean

data class OperateRecord (

    val content:String?,

    val createTime: String?,

    val creatorName: String?,

    val creatorUid: String?,

    val del: Boolean?,

    val id: String?,

    val refId: String?,

    val refType: String?,

    val tenantId: String?,

    val type: String?,

    val version: String?
)
