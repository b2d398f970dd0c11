/*
 * Keys naming the LiveBus channels that let CRM screens signal each other. For example,
 * CrmMineOrderListFragment reloads from page 1 whenever anything is posted on the order-list
 * refresh key, using Boolean as the value type.
 */
package com.taldabex.property.crm.constant

object CrmLiveBusKey {
    const val KEY_CRM_ORDER_LIST_REFRESH = "key_crm_order_list_refresh"
    const val KEY_CRM_FINISH_TAG = "key_crm_finish_tag"
    const val KEY_CRM_SELECT_PERSON = "key_crm_select_person"
    const val KEY_CRM_SELECT_PERSON_LIST = "key_crm_select_person_list"
    const val KEY_CRM_SELECT_PERSON_POSITION = "key_crm_select_person_position"
    const val KEY_CRM_SELECT_FEE_ITEMS = "key_crm_select_fee_items"
    const val KEY_CRM_WORK_BENCH_COUNT_REFRESH = "key_crm_work_bench_count_refresh"
    const val KEY_CRM_SELECT_NODE = "key_crm_select_node"
    const val KEY_LIVE_BUS_CRM_SIGNATURE_SUCCESS = "key_live_bus_crm_signature_success"
}
