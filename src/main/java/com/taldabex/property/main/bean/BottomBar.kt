package com.taldabex.property.main.bean

import com.squareup.moshi.JsonClass

/**
 * 底部按钮
 */
@JsonClass(generateAdapter = true)
data class BottomBar(
    val activeColor: String,
    val inActiveColor: String,
    val tabs: List<Tab>,
    val selectTab: Int
)
