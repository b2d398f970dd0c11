/*
 * Names the string keys used as event channels on the LiveBus bus. A sender and its receivers meet
 * only when both use the same constant. Values are plain text, mostly prefixed key_live_bus_.
 * Nothing here checks that two keys differ, so a new key needs a value that is not already taken.
 */
package app.order.model

/**
 * LiveBus事件KEY Constants
 *
 *
 */
object LiveBusKeys {
    /**
     * These are list-refresh keys for check, special, fire and enterprise orders; the FM, QM, SC
     * and point lists have their own keys at the end.
     */
    const val CHECK_ORDER_LIST = "key_live_bus_check_order_list"
    const val SPECIAL_ORDER_LIST = "key_live_bus_special_order_list"
    const val FIRE_ORDER_LIST = "key_live_bus_fire_order_list"
    const val ENTERPRISE_ORDER_LIST = "key_live_bus_enterprise_order_list"
    const val EM_UNFOLD_DATA = "key_live_bus_em_unfold_data"
    const val CHANGE_TAB_TYPE = "key_live_bus_change_tab_type"
    const val SELECT_DEPARTMENT = "key_live_bus_select_department"
    const val SELECT_MATERIEL = "key_live_bus_select_materiel"
    const val MATERIEL_STORAGE_SUCCESS = "key_live_bus_materiel_storage_success"
    const val REFRESH_OFFLINE_LIST = "key_live_bus_refresh_offline_list"
    const val REFRESH_GET_UPDATE_COUNT = "key_live_bus_refresh_get_update_count"
    /**
     * FM keys for choosing a class, choosing a date and refreshing data.
     */
    const val FM_CHOSE_CLASS = "key_live_bus_fm_chose_class"
    const val FM_CHOSE_DATE = "key_live_bus_fm_chose_date"
    const val FM_REFRESH_DATA = "key_live_bus_fm_refresh_data"
    /**
     * EP_ONE and EP_TWO, like the LEDGER series that follows, differ only in their number words.
     */
    const val EP_ONE = "key_live_bus_ep_one"
    const val EP_TWO = "key_live_bus_ep_two"
    const val LEDGER_ONE = "key_live_bus_ledger_one"
    const val LEDGER_TWO = "key_live_bus_ledger_two"
    const val LEDGER_THREE = "key_live_bus_ledger_three"
    const val LEDGER_FOUR = "key_live_bus_ledger_four"
    const val LEDGER_FIVE = "key_live_bus_ledger_five"
    const val LEDGER_SIX = "key_live_bus_ledger_six"
    const val LEDGER_SEVEN = "key_live_bus_ledger_seven"
    const val LEDGER_EIGHT = "key_live_bus_ledger_eight"
    const val LEDGER_NINE = "key_live_bus_ledger_nine"
    const val LEDGER_TEN = "key_live_bus_ledger_ten"
    /**
     * LEDGER_ELE comes after LEDGER_TEN and uses the suffix ele.
     */
    const val LEDGER_ELE = "key_live_bus_ledger_ele"
    /**
     * This value and IMAGE_PREVIEW_DELETE use the prefix key_livebus_ without the second
     * underscore, so keys cannot be rebuilt from one fixed prefix.
     */
    const val SELECT_PERSON = "key_livebus_select_person"
    const val SIGN_BACK = "key_live_bus_sign_back"
    const val IMAGE_PREVIEW_DELETE = "key_livebus_image_preview_delete"
    const val ORDER_OPERATION_SUCCESS = "key_live_bus_order_operation_success"

    /**
     * The value ends in syn_data, not sync_data, so use the constant rather than retyping the
     * string.
     */
    const val ORDER_SYNC_DATA = "key_live_bus_order_syn_data"

    /**
     * 筛选-项目
     */
    const val FILTRATE_PROJECT = "key_live_bus_filtrate_project"

    /**
     * The meter-project filter has its own key, apart from FILTRATE_PROJECT and the maintenance
     * filter below.
     */
    const val FILTRATE_METER_PROJECT = "key_live_bus_filtrate_meter_project"

    /**
     * 筛选-保养项目
     */
    const val FILTRATE_MAINTENANCE_PROJECT = "key_live_bus_filtrate_maintenance_project"

    /**
     * 同步进度
     */
    const val SYNC_PROGRESS = "key_live_bus_sync_progress"

    /**
     * Tab刷新
     */
    const val TAB_REFRESH = "key_tab_refresh"

    /**
     * 工单关闭
     */
    const val ORDER_OVERDUE_CLOSE = "key_live_bus_order_overdue_close"

    /**
     * 待处理工单 移除工单数量
     */
    const val ORDER_LIST_PENDING_REMOVE_COUNT = "key_live_bus_order_list_pending_remove_count"

    /**
     * 工单抢单 移除工单数量
     */
    const val ORDER_LIST_GRAB_REMOVE_COUNT = "key_live_bus_order_list_grab_remove_count"

    /**
     * CRM回访工单 选择地点
     */
    const val CRM_SELECT_LOCATION = "key_live_bus_crm_select_location"

    /**
     * CRM回访工单 选择工单类型
     */
    const val CRM_SELECT_ORDER_TYPE = "key_live_bus_crm_select_order_type"

    /**
     * CRM回访工单 选择设备
     */
    const val CRM_SELECT_EQUIPMENT = "key_live_bus_crm_select_equipment"

    /**
     * CRM回访工单 选择项目
     */
    const val CRM_SELECT_PROJECT = "key_live_bus_crm_select_project"


    /**
     * Report creation and its success result travel on two separate keys.
     */
    const val CRM_STANDARD_REPORT_CREATE = "key_live_bus_crm_standard_report_create"

    const val CRM_STANDARD_REPORT_CREATE_SUCCESS = "key_live_bus_crm_standard_report_create_success"


    /**
     * 同步结果
     */
    const val SYNC_RESULT = "key_live_bus_sync_result"

    const val FILTRATE_ORDER = "key_live_bus_filtrate_order"

    const val ONLY_CHANGE_DATA = "key_live_bus_only_change_data"

    /**
     * These per-module order list keys have prefixes that match the OrderModule entries FM, QM, SC
     * and POINT.
     */
    const val FM_ORDER_LIST = "key_live_bus_fm_order_list"

    const val QM_ORDER_LIST = "key_live_bus_qm_order_list"

    const val SC_ORDER_LIST = "key_live_bus_sc_order_list"

    const val POINT_ORDER_LIST = "key_live_bus_point_order_list"
}
