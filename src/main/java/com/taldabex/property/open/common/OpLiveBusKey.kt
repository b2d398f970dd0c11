/*
 * Names the LiveBus channels that carry pass search text to list pages.
 */
package com.taldabex.property.open.common

object OpLiveBusKey {

    /**
     * 门岗开门查询
     */
    const val KEY_OPEN_SEARCH = "key_open_search"

    /**
     * 门岗开门查询
     */
    const val KEY_OPEN_SEARCH_CHANGE = "key_open_search_change"

}
