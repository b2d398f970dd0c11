/*
 * Removes in place every order that already has a non-empty offline record under "S016", then
 * prunes the containers left empty. It handles two item shapes: plan records that hold orders
 * directly, and space records that hold plan groups of orders. Other item types are left
 * untouched.
 */
package com.taldabex.property.em.cache

import app.sync.OfflineOrderStore
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean

/**
 * 根据订单id和编码查询本地缓存的订单数据，
 * 将本地已存的订单从当前页面展示数据中去除
 */
object EmOrderCacheShowUtil {

    fun dealCacheCompleteData(list: ArrayList<BaseItemTypeBean>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is PlanPageDataBean.RecordsBean) {
                val bean = next
                val orderIterator = bean.orderList?.iterator()
                while (orderIterator != null && orderIterator.hasNext()) {
                    val data = orderIterator.next()
                    // The lookup uses the order id and code, with null as the third argument. Any
                    // non-empty result counts as cached.
                    val readOfflineFile = OfflineOrderStore.getLazyInstance().readOfflineFile("S016", data.id, null, data.code)
                    if (null != readOfflineFile && readOfflineFile.isNotEmpty()) {
                        orderIterator.remove()
                    }
                }
                // A plan record whose order list was null or has become empty is removed from the
                // page list itself.
                if (bean.orderList.isNullOrEmpty())
                    iterator.remove()
            } else if (next is SpacePageDataBean.RecordsBean) {//空间模式
                val bean = next
                val planOrderIterator = bean.planOrderList.iterator()
                while (planOrderIterator.hasNext()) {
                    val planOrderIter = planOrderIterator.next()
                    val orderIterator = planOrderIter.orderList.iterator()
                    while (orderIterator.hasNext()) {
                        val data = orderIterator.next()
                        val readOfflineFile = OfflineOrderStore.getLazyInstance().readOfflineFile("S016", data.id, null, data.code)
                        if (null != readOfflineFile && readOfflineFile.isNotEmpty()) {
                            orderIterator.remove()
                        }
                    }
                    // Emptied plan groups are removed, but the space record stays in the list even
                    // when none of its groups remain.
                    if (planOrderIter.orderList.isNullOrEmpty())
                        planOrderIterator.remove()
                }

            }
        }
    }

}
