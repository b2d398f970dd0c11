/*
 * Carries three non-null integer push values, acceptPush, lastUpdate and unreadCount, with no
 * defaults.
 */
package com.taldabex.property.mine.bean

data class PushBean(
    val acceptPush: Int,
    val lastUpdate: Int,
    val unreadCount:Int
)
