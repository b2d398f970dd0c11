/*
 * Carries one bill's dates, fee item, customer, house and price fields as nullable strings, so it
 * can sit in an expandable node tree without contributing children.
 */
package com.taldabex.property.main.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 账单
 */
data class Bill(
    val arrearsPrice: String?,
    val beginDate: String?,
    val billDate: String?,
    val code: String?,
    val customerCode: String?,
    val customerName: String?,
    val endDate: String?,
    val feeItemCode: String?,
    val feeItemName: String?,
    val houseCode: String?,
    val houseName: String?,
    val month: String?,
    val receivablePrice: String?,
    val writeOffPrice: String?,
    val year: String?
) : BaseExpandNode() {
    /**
     * Always null, so this node has nothing to expand into.
     */
    override val childNode: MutableList<BaseNode>?
        get() {
            return null
        }
}
