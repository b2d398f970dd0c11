/*
 * Prunes cached plan records from a list in place. For each record, an order is removed when none
 * of its unfinished standards lacks a locally stored result. The record itself is then removed if
 * its order list is null or empty. Each lookup asks OfflineOrderStore with source code S005, the
 * order id, and the standard id as both type and file name.
 */
package com.taldabex.property.sc.utils

import app.sync.OfflineOrderStore

/**
 * 巡更本地缓存显示工具
 */
object ScOrderCacheShowUtil {
    /**
     * 处理缓存数据 将 已完成的提单\巡更删除
     */
    fun dealCacheCompleteData(list: ArrayList<com.taldabex.commonlib.bean.BaseItemTypeBean>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()

            var delThis = false
            if (bean is com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean) {
                val orderListIterator = bean.orderList?.iterator()
                if (orderListIterator != null) {
                    while (orderListIterator.hasNext()) {
                        val commonOrderDetailData = orderListIterator.next()

                        // This flag shadows the outer one. An order with a null or empty
                        // standardList stays marked for removal, and so does one whose unfinished
                        // standards all have stored results.
                        var delThis = true
                        commonOrderDetailData.standardList?.run {
                            this.forEach {
                                val loadStandard = OfflineOrderStore.getInstance()
                                    .loadStandard(orderSourceCode = "S005", orderId = commonOrderDetailData.id, orderType = it.id, fileName = it.id)
                                if (it.resultState == 0 && loadStandard == null) { // 有记录，但是没有本地结果
                                    delThis = false
                                }
                            }
                        }

                        if (delThis) {
                            orderListIterator.remove()
                        }
                    }
                }

                // Entries that are not RecordsBean never reach this check and are always kept.
                if (bean.orderList.isNullOrEmpty()) delThis = true
            }

            if (delThis) iterator.remove()

        }

    }
}
