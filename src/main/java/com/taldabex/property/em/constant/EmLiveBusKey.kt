/*
 * Holds the string keys that the order screens use to publish and subscribe to LiveBus channels,
 * so that senders and receivers share one constant.
 */
package com.taldabex.property.em.constant

object EmLiveBusKey {
    // 日期刷新
    const val KEY_EM_DATE_REFRESH = "key_em_date_refresh"

    // 订单详情数据
    const val KEY_EM_ORDER_DETAIL_DATA = "key_em_order_detail_data"

    // 订单列表页面刷新
    const val KEY_EM_ORDER_LIST_REFRESH = "key_em_order_list_refresh"

    // 暂存订单
    const val KEY_EM_ORDER_TEMP_SAVE = "key_em_order_temp_save"

    // 页面模式
    const val KEY_EM_PAGE_MODE = "key_em_page_mode"
}
