/*
 * Holds a mutable unit price, which is null until set, and a count that starts at zero.
 */
package com.taldabex.property.crm.bean

data class ComputerInfo(
    var unitPrice: Double? = null,
    var count: Int = 0
)
