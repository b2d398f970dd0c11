/*
 * Collects the LiveBus keys check-module screens use to share order data and refresh signals.
 */
package com.taldabex.property.check.constant

object CheckLiveBusKey {
    const val KEY_CHECK_DATE_REFRESH = "key_check_date_refresh"
    const val KEY_CHECK_ORDER_DATA = "key_checkOrderData"
    const val KEY_CHECK_ORDER_LIST_REFRESH = "key_check_order_list_refresh"
}
