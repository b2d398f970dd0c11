/*
 * Carries an optional, mutable list of community IDs that defaults to null.
 */
package com.taldabex.property.fm.bean

data class FmFacilityClsReq(
        var communityIdList: MutableList<String>?=null
)
