/*
 * String keys, one per SC event: date filter refresh, order list data, scan completion, sorting
 * and list refresh.
 */
package com.taldabex.property.sc.constant

object ScLiveBusKey {
    //筛选条件

    const val KEY_SC_DATE_REFRESH = "key_sc_date_refresh"

    //工单列表数据
    const val KEY_SC_ORDER_DATA = "key_sc_order_data"

    //扫码完成
    const val KEY_SC_SCAN_COE = "key_sc_scan_coe"

    //排序
    const val KEY_SC_ORDER_IS_SORT = "key_sc_order_is_sort"

    //刷新列表
    const val KEY_SC_ORDER_LIST_REFRESH = "key_sc_order_list_refresh"


}
