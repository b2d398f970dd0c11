/*
 * Groups the string keys that the fire work-order code shares, and every value carries the
 * key_fire_ prefix.
 */
package app.fire.constants

object FireOrderKeys {
    /**
     * 工单详情数据
     */
    const val KEY_ORDER_DETAIL_DATA = "key_fire_order_detail_data"

    /**
     * 工单暂存数据
     */
    const val KEY_ORDER_TEMP_SAVE = "key_fire_order_temp_save"

    /**
     * 刷新工单列表
     */
    const val KEY_ORDER_LIST_REFRESH = "key_fire_order_list_refresh"

    /**
     * 刷新日期
     */
    const val KEY_DATE_REFRESH = "key_fire_date_refresh"

    /**
     * 页面模式
     */
    const val KEY_PAGE_MODE = "key_fire_page_mode"

}
