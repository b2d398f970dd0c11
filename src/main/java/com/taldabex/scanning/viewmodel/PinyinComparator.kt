package com.taldabex.scanning.viewmodel

import com.taldabex.commonlib.order.bean.OrderCommunityBean

class PinyinComparator<T : Any> : kotlin.Comparator<T?>{
    override fun compare(p0: T?, p1: T?): Int {
        // A null element throws on the cast. compareValues puts a null firstPinyin before any
        // non-null one.
        return compareValues((p0 as OrderCommunityBean).firstPinyin,(p1 as OrderCommunityBean).firstPinyin)
    }

}
