/*
 * Describes one tab entry: icon strings, jump link, jump number and name.
 */
package com.taldabex.property.main.bean

data class TabItem(
    val icon: String,
    val iconNormalResId: String,
    val iconSelectedResId: String,
    val jumpLink: String,
    val jumpNo: String,
    val name: String
)
