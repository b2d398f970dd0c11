package com.taldabex.property.revisit.constant

/**
 * 回访改变Key
 */
object LiveBusKey {

    /**
     * 回访改变Key
     */
    val KEY_ORDER_VISIT_DETAIL_REFRESH = "key_order_visit_refresh"
}
