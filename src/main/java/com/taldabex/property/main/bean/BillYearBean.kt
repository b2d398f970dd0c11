package com.taldabex.property.main.bean

import f.g.a.c.a.s.d.a
import f.g.a.c.a.s.d.b

/**
 * 账单年份结构
 */
data class BillYearBean(val monthBills: ArrayList<MonthBill>?, val year: String) : a() {
    /**
     * Exposes monthBills as children; erasure means elements aren't checked as b.
     */
    override val childNode: ArrayList<b>?
        get() = monthBills as ArrayList<b>
}
