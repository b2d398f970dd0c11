/*
 * Orders items by their firstPinyin value, cast to OrderCommunityBean; compareValues places null
 * keys first.
 */
package com.taldabex.scanning.viewmodel

import com.taldabex.commonlib.order.bean.OrderCommunityBean

class PinyinComparator<T : Any> : kotlin.Comparator<T?>{
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as OrderCommunityBean).firstPinyin,(o2 as OrderCommunityBean).firstPinyin)
    }

}
