package enterprise.keys

/**
 * 企业模块传值使用的key
 */
object EnterpriseKeys {
    // 订单详情数据key
    const val orderDetailDataKey = "key_enterprise_order_detail_data"

    // 订单列表统一刷新key
    const val orderListRefreshKey = "key_enterprise_order_list_refresh"

    // 日期刷新key
    const val dateRefreshKey = "key_enterprise_date_refresh"

    // 页面模式key
    const val pageModeKey = "key_enterprise_page_mode"

    //订单暂存数据key
    const val orderTempSaveKey = "key_enterprise_order_temp_save"
}
