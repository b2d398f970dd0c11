package com.taldabex.property.main.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A month group whose bills become its child nodes.
 */
data class MonthBill(
    val billList: ArrayList<Bill>?,
    val month: String?,
    val sum: String?
) : BaseExpandNode() {
    /**
     * Unchecked cast: Bill must be a BaseNode, and billList non-null.
     */
    override val childNode: ArrayList<BaseNode>
        get() = billList as ArrayList<BaseNode>
}
