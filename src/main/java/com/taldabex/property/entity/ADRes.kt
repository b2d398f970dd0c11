/*
 * Pairs a list of ADPicture entries with a nullable result string.
 */
package com.taldabex.property.entity

data class ADRes(
    val imgList: List<ADPicture>,
    val result: String?
)
