/*
 * Groups picture entries with a nullable result string.
 */
package com.taldabex.property.login.entity

data class ADRes(
    val imgList: MutableList<ADPicture>,
    val result: String?
)
