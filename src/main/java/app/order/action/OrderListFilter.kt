/*
 * Removes, in place, every order in a mixed item list that already has offline data saved for the
 * given order source, then drops each record group left with no orders. Only
 * PlanPageDataBean.RecordsBean items are checked, and items of other types are kept unchanged.
 */
package app.order.action

import app.sync.OfflineOrderStore
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean

/**
 * 列表离线处理
 */
object OrderListFilter {

    /**
     * 根据离线数据进行过滤
     * @param orderSourceCode String
     * @param list ArrayList<BaseItemTypeBean>
     */
    fun filterOrderList(orderSourceCode: String, list: ArrayList<BaseItemTypeBean>) {
        // Both loops remove entries through their iterators, which avoids the
        // ConcurrentModificationException thrown when a list is changed directly while it is being
        // iterated.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is PlanPageDataBean.RecordsBean) {
                val orderIterator = next.orderList?.iterator()
                // A null orderList gives a null iterator, so the inner loop is skipped.
                while (orderIterator?.hasNext() == true) {
                    val order = orderIterator.next()
                    val offlineFile = OfflineOrderStore.lazyInstance.readOfflineFile(
                        orderSourceCode,
                        order.id,
                        null,
                        order.code
                    )
                    // Any non-empty offline file found for the order's id and code counts as a
                    // match, and the order is removed.
                    if (!offlineFile.isNullOrEmpty()) {
                        orderIterator.remove()
                    }
                }
                // Also removes groups whose list was null or empty to begin with. Example: a group
                // with orders [o1, o2] where only o2 has offline data keeps [o1]; if both have
                // offline data, the whole group is removed.
                if (next.orderList.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

}
