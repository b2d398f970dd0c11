/*
 * One key/value row of facility details; imgValue defaults to false.
 */
package com.taldabex.property.fm.bean

data class FmFacilityFieldBean(
    var key: String?,
    var value: String?,
    var imgValue: Boolean = false
)
