package com.taldabex.property.meter.constant

/**
 * @desc Live数据总线(Event Bus)  LiveBus事件key
 */
object MeterLiveBusKey {

    /**
     * 提交工单成功
     * */
    const val KEY_LIVE_BUS_SUBMIT_METER_ORDER_SUCCESS = "key_live_bus_submit_meter_order_success"

    /**
     * 查看房间详情
     * */
    const val KEY_LIVE_BUS_METER_DETAIL = "key_live_bus_meter_detail"

    /**
     * 批量提交结束
     * */
    const val KEY_LIVE_BUS_BATCH_SUBMIT_SUCCESS = "key_live_bus_batch_submit_success"

    /**
     * 保存工单成功
     * */
    const val KEY_LIVE_BUS_SAVE_METER_ORDER = "key_live_bus_save_meter_order"

    /**
     * 跳转到生成工单页面
     * */
    const val KEY_LIVE_BUS_GO_SAVE_METER_ORDER = "key_live_bus_go_save_meter_order"

    /**
     * 工单筛选
     */
    const val KEY_LIVE_BUS_FILTRATE_METER_ORDER = "key_live_bus_filtrate_meter_order"

    /**
     * 工单列表刷新
     * */
    const val KEY_METER_ORDER_LIST_REFRESH = "key_meter_order_list_refresh"

}
