package com.taldabex.property.main.bean

import f.c0.a.i_2

/**
 * 底部按钮
 */
@i_2(generateAdapter = true)
data class BottomBar(
    val activeColor: String,
    val inActiveColor: String,
    val tabs: List<Tab>,
    val selectTab: Int
)
