/*
 * Pairs a nullable acceptPush string with a nullable deviceToken; neither has a default.
 */
package com.taldabex.property.mine.bean

data class ReqPushSetting(
    val acceptPush: String?,
    val deviceToken: String?
)
