/*
 * A nullable key/value pair with an imgValue flag that is false unless set.
 */
package com.taldabex.property.repository.fire.bean

data class FmFacilityFieldBean(
    var key: String?,
    var value: String?,
    var imgValue: Boolean = false
)
