/*
 * Holds LiveBus event keys for special orders; the detail fragment posts KEY_SPECIAL_ORDER_DATA,
 * which the standard list fragment observes.
 */
package com.taldabex.property.special.constant

object SpecialLiveBusKey {

    const val KEY_SPECIAL_ORDER_LIST_REFRESH = "key_special_order_list_refresh"

    const val KEY_SPECIAL_ORDER_DATA = "key_specialOrderData"

    const val KEY_SPECIAL_BUTTON_REFRESH = "key_special_button_refresh"

    const val KEY_SPECIAL_REFRESH_STANDARD_STATE = "key_special_refresh_standard_state"

    const val KEY_SPECIAL_DATE_REFRESH = "key_special_date_refresh"
}
