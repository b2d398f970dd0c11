/*
 * Mutable submit request in which every field is nullable and defaults to an empty string.
 */
package com.taldabex.property.open.request

data class OpReqDetailPass(
    var itemPassId :String? = "",
    var itemPic :String? = "",
    var location :String? = "",
    var remark :String?="",
    var vehiclePic :String? = "",
    var personId :String? = ""
)
