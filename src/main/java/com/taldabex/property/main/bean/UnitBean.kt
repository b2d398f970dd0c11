/*
 * name may be null, and id defaults when omitted; checked is the only mutable field and starts
 * false.
 */
package com.taldabex.property.main.bean

data class UnitBean(
    val name: String?,
    val id: String = "",
    var checked: Boolean = false,
)
