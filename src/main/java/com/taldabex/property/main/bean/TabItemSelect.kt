package com.taldabex.property.main.bean

/**
 * 记录选中的tab item
 */
data class TabItemSelect(val tabName: String, val index: Int)
