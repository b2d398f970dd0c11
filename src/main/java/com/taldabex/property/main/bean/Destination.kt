/*
 * Navigation target record with a page URL, an id, a class name and three boolean flags.
 */
package com.taldabex.property.main.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, and missing flags default to false.
 */
@JsonClass(generateAdapter = true)
data class Destination(
    val pageUrl: String,
    val id: Int,
    val needLogin: Boolean = false,
    val asStarter: Boolean = false,
    val isFragment: Boolean = false,
    val className: String
)
