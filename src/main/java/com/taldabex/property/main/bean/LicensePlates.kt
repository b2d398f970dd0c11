/*
 * Holds a plate and a parking id, both non-null, and data-class equality compares only these two.
 */
package com.taldabex.property.main.bean

data class LicensePlates(
        val licencePlates: String,
        val parkingId: String) : RoomDetailBaseBean() {
}
