/*
 * Nullable order record; its generated equals, hashCode and copy ignore the inherited baseCode.
 */
package com.taldabex.property.revisit.bean

data class RvOderBean(
    val id: String?,
    val billAmount: Double?,
    val payAmount: Double?,
    val memo: String?,
    val modifiedTime: String?,
    val workOrderTime: Long?
) : RvOderDetailBaseBean()
