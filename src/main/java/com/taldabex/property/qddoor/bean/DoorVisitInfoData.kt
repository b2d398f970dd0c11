/*
 * Holds a response's data string and its msg text.
 */
package com.taldabex.property.qddoor.bean

data class DoorVisitInfoData(
    val data: String,
    val msg: String
)
