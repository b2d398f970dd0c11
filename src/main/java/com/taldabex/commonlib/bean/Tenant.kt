/*
 * Tenant id and name, with a selection flag and openDoorTag defaulting to 1.
 */
package com.taldabex.commonlib.bean

data class Tenant(
    val tenantId: String,
    val tenantName: String,
    var checked: Boolean = false,
    var openDoorTag : Int = 1
)
