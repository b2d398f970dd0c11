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
     * Unchecked cast: Bill must be a BaseNode; a missing billList gives no children.
     */
    override val childNode: ArrayList<BaseNode>
        get() = (billList ?: ArrayList<Bill>()) as ArrayList<BaseNode>
}
