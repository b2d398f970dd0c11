/*
 * Orders community beans by firstPinyin, with null values placed before any non-null value.
 */
package com.taldabex.commonlib.order.viewmodel

import com.taldabex.commonlib.order.bean.OrderCommunityBean

class PinyinComparator : Comparator<OrderCommunityBean> {

    override fun compare(o1: OrderCommunityBean, o2: OrderCommunityBean): Int {
        return compareValues(o1.firstPinyin,o2.firstPinyin)
    }

}
