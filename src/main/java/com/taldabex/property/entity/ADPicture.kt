/*
 * Holds a picture's label, url and hyperlinks; only hyperlinks is reassignable.
 */
package com.taldabex.property.entity

data class ADPicture(
    val label: String = "",
    val url: String = "",
    var hyperlinks: String = ""
)
