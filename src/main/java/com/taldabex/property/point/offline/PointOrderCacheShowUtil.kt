/*
 * Removes from a mixed item list, in place, every order that already has cached offline data. Any
 * plan record left with no orders is also removed. Items that are not plan records are never
 * touched.
 */
package com.taldabex.property.point.offline

import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import app.sync.OfflineOrderStore

object PointOrderCacheShowUtil {

    fun dealCacheCompleteData(list: ArrayList<BaseItemTypeBean>) {
        val iterator = list.iterator()
        // Both loops remove through their own iterators, so the list and each order list can
        // shrink while they are being walked.
        while (true) {
            if (!iterator.hasNext())
                return
            val nextData: BaseItemTypeBean = iterator.next()
            if (nextData is PlanPageDataBean.RecordsBean) {
                val orderList = nextData.orderList
                if (orderList != null) {
                    val orderIterator = orderList.iterator()
                    while (orderIterator.hasNext()) {
                        val order = orderIterator.next()
                        // Orders that already have cached offline data are dropped from the list
                        OfflineOrderStore.lazyInstance.readOfflineFile("S001", order.id, null, order.code)?.let {
                            if (it.isNotEmpty()) {
                                orderIterator.remove()
                            }
                        }
                    }
                }
                // A record whose order list was null is removed here too, because isNullOrEmpty
                // counts null as empty.
                if (orderList.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
        }
    }
}
