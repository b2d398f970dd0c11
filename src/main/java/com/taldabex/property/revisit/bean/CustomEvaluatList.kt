/*
 * One evaluation rule entry; each field may be absent in the response.
 */
package com.taldabex.property.revisit.bean

data class CustomEvaluatList(
    val createTime: String?,
    val id: String?,
    val name: String?,
    val rulesScore: Int?,
    val rulesType: String?,
    val modifiedTime: String?,
    val type: Int?
)
