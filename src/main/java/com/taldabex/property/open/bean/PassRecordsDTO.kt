/*
 * Carries one pass record as fourteen nullable strings, any of which may be absent.
 */
package com.taldabex.property.open.bean

data class PassRecordsDTO(
    val createTime: String?,
    val creator: String?,
    val id: String?,
    val itemPassId: String?,
    val itemPic: String?,
    val location: String?,
    val modifiedTime: String?,
    val passRecordsData: String?,
    val passStatus: String?,
    val passStatusData: String?,
    val passStatusName: String?,
    val remark: String?,
    val tenantId: String?,
    val vehiclePic: String?
)
