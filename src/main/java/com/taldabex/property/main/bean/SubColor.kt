/*
 * Holds five required string values named p3, p5, p6, p8 and p15.
 */
package com.taldabex.property.main.bean

data class SubColor(
    val p3: String,
    val p5: String,
    val p6: String,
    val p8: String,
    val p15: String,
)
