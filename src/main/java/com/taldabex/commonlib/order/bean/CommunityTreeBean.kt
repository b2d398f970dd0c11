/*
 * Holds one node of a recursive tree, where each node can carry a nullable list of child nodes of
 * the same type along with two mutable selection flags.
 */
package com.taldabex.commonlib.order.bean

import java.util.ArrayList

/**
 * Because select and selectAll are constructor properties, they take part in equals, hashCode and
 * copy, so toggling one changes equality, and a leaf may have null children rather than an empty
 * list.
 */
data class CommunityTreeBean(
    val address: String,
    val authStatus: Int,
    val children: ArrayList<CommunityTreeBean>?,
    val city: String,
    val communityIds: List<String>?,
    val id: Int,
    val idPath: String,
    val leader: String,
    val level: Int,
    val mobile: String?,
    val name: String,
    val namePath: String?,
    val orgId: String,
    val parentId: String,
    val pinyinName: String,
    val province: String,
    val region: String,
    val remark: String,
    val secondMobile: String?,
    val shortPinyinName: String,
    val sort: Int,
    val status: Int,
    val tenantId: String,
    val thirdPartId: String,
    val type: Int,
    var select: Boolean = false,
    var selectAll: Boolean = false
)
