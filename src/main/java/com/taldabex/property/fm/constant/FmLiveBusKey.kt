package com.taldabex.property.fm.constant

/**
 * String keys for a message bus; a sender and its observers must use the same constant for the
 * event to reach them.
 */
object FmLiveBusKey {
    const val KEY_FM_PAGE_MODE: String = "key_fm_page_mode"
    const val KEY_FM_ORDER_LIST_REFRESH: String = "key_fm_order_list_refresh"
    const val KEY_FM_ORDER_TEMP_SAVE: String = "key_fm_order_temp_save"
    const val KEY_FM_EQUIPMENT_NAME: String = "key_fm_equipment_name"
    const val KEY_FM_FACILITY_NAME: String = "key_fm_facility_name"
    const val KEY_FM_ORDER_DETAIL_DATA: String = "key_fm_order_detail_data"
    const val KEY_FM_DATE_REFRESH: String = "key_fm_date_refresh"
}
