/*
 * Year node for an expandable list, whose month bills serve as the node's children.
 */
package com.taldabex.property.main.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 账单年份结构
 */
data class BillYearBean(val monthBills: ArrayList<MonthBill>?, val year: String) : BaseExpandNode() {
    /**
     * Casts the month list to a BaseNode list, so a null monthBills gives a null child list.
     */
    override val childNode: ArrayList<BaseNode>?
        get() = monthBills as ArrayList<BaseNode>?
}
