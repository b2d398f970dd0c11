/*
 * Pairs a work order's name with its state, both as plain strings.
 */
package com.taldabex.scanning.bean

data class WorkOrderData(
    val name : String,
    val state : String
)
