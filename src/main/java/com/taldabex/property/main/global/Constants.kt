package com.taldabex.property.main.global

/**
 * LiveBus channel keys. Poster and observer must use the same key and the same class in
 * getOrCreate, e.g. MESSAGE_REFRESH with Int and READ_MESSAGE with Record.
 */
object Constants {

    const val BAO_TAG = "baojie"

    /**
     * 软件皮肤切换
     */
    const val SKIN_CHANGE = "skin_change"

    /**
     * 房间列表页面 item remark 刷新
     */
    const val ROOM_FRAGMENT_REMARK = "main_room_fragment_refresh_remark"
    /**
     * 房间列表页面 fragment数据强制刷新
     */
    const val ROOM_FRAGMENT_REFRESH = "main_room_fragment_refresh"
    /**
     * 房间列表页面 单个单元数据重新请求刷新
     */
    const val ROOM_FRAGMENT_REFRESH_UNIT_DATA = "main_room_fragment_refresh_unit_data"
    /**
     * 房间下拉框刷新子选项刷新
     */
    const val ROOM_CLIENT_FRAGMENT_INIT_DATA = "room_client_fragment_init_data"

    /**
     * 产品设置的title config
     */
    const val APP = "app"
    //房间列表的title config
    const val ROOM = "room"
    //主页的title config
    const val HOME = "home"
    //我的页的title config
    const val MINE = "mine"

    /**
     * 消息刷新
     */
    const val MESSAGE_REFRESH = "main_message_refresh"
    /**
     * wait_read页面item 数据删除广播
     */
    const val READ_MESSAGE = "main_read_message"

    /**
     * 首页是否有需要刷新的功能模块列表
     */
    const val HOME_REFRESH_FUNCTION_LIST = "main_home_refresh_function_list"

    /**
     * 看板页面点击刷新按钮的时候 提示刷新数据
     */
    const val DATA_REPORT_CLICK_REFRESH = "data_report_click_refresh"

    //房间列表车位 下单 -> 查看车位详情
    const val ROOM_DETAIL_NEXT = "main_room_detail_next"
    /**
     * Second-level codes start with 2 and third-level codes with 3. Both are kept as strings, not
     * numbers.
     */
    const val ROOM_REQ_SECOND_TYPE_ROOM = "21"//房间
    const val ROOM_REQ_SECOND_TYPE_CAR = "22"//车位

    const val ROOM_REQ_THIRD_TYPE_ROOM = "31" //列表
    const val ROOM_REQ_THIRD_TYPE_CAR = "32" //网络图

    /**
     * 待办任务如果房间 由于原始走到了房间详情界面 当下单完成的时候，需要走完成房间的流程
     * 刷新代办数据
     */
    const val WAIT_TASK_IS_REFRESH_DATA = "wait_task_is_refresh_data"

}
