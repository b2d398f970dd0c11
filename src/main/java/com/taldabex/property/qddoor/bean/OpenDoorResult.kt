/*
 * Pairs a door-open result with the device MAC, which may be null.
 */
package com.taldabex.property.qddoor.bean

import com.welvetec.opendoor.bean.QDAccessResult

data class OpenDoorResult(
    val mac: String?,
    val result: QDAccessResult
)
