/*
 * One task module tab returned by getTaskTabList, pairing a module number with a tab name; both
 * may be null.
 */
package com.taldabex.property.tm.bean

data class TmTaskTabBean(
    var module: Int?,
    var tabName: String?
)
