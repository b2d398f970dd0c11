/*
 * Names the LiveBus channels the QM screens use to share order data and refresh signals.
 */
package com.taldabex.property.qm.constant

object QmLiveBusKey {
    const val KEY_QM_ORDER_DATA =  "key_qmOrderData"
    const val KEY_QM_DATE_REFRESH = "key_qm_date_refresh"
    const val KEY_QM_ORDER_LIST_REFRESH = "key_qm_order_list_refresh"
}
