/*
 * Immutable pair of latitude and longitude coordinates plus an integer location type.
 */
package com.taldabex.commonlib.bean

data class LocationData(val locationType: Int, val latitude: Double, val longitude: Double)
