/*
 * Holds one picture entry, with defaults so it builds without arguments.
 */
package com.taldabex.property.login.entity

data class ADPicture(
     val label: String="",
     val url: String="",
        var hyperlinks: String= ""
) {


}
