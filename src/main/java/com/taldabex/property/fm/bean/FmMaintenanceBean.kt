/*
 * One page of maintenance records; total is a string, defaulting to "0".
 */
package com.taldabex.property.fm.bean

data class FmMaintenanceBean(
    val records: List<Record>?,
    val current: Int,
    val total: String = "0"
)
