package com.taldabex.property.point.constant

/**
 * livebus消息key值
 */
object PointLiveBusKey {
    //刷新日期数据
    const val KEY_POINT_DATE_REFRESH = "key_point_date_refresh"

    //工单数据
    const val KEY_POINT_ORDER_DATA = "key_point_order_data"

    //刷新工单列表
    const val KEY_POINT_ORDER_LIST_REFRESH = "key_point_order_list_refresh"
}
