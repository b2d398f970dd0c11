/*
 * Wraps one non-null list of TabItem entries.
 */
package com.taldabex.property.main.bean

data class MainTabBean(
        val tabItemList: List<TabItem>
)
