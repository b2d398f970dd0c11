/*
 * Holds one detail result as an immutable data class; every property is nullable, including the
 * elements of both lists, so readers must null-check each. Times and dates stay raw strings and
 * are never parsed here.
 */
package com.taldabex.property.open.bean

/**
 * No property has a default, so every one must be passed to the constructor; equals, hashCode and
 * copy() cover all of them.
 */
data class OpDetailResultBean(
    val communityId: String?,
    val communityName: String?,
    val createTime: String?,
    val personId: String?,
    val creator: String?,
    val houseFullPathname: String?,
    val auditor: String?,
    val houseNo: String?,
    val id: String?,
    val itemDetail: ItemDetail?,
    val itemPassId:String?,
    val modifiedTime: String?,
    val occupantName: String?,
    val occupantPhone: String?,
    val passDateEnd: String?,
    val passDateStart: String?,
    val passRecordsDTOList: List<PassRecordsDTO?>?,
    val passStatus: String?,
    val proposerName: String?,
    val proposerPhone: String?,
    val proposerType: String?,
    val qrCodeUrl: String?,
    val source: String?,
    val tenantId: String?,
    val tbnList: List<String?>?
)
