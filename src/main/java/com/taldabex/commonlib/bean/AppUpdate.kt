/*
 * Carries update-check fields, each defaulted to zero, empty or false, as a StoreBean subclass.
 */
package com.taldabex.commonlib.bean

import app.core.common.store.StoreBean

data class AppUpdate(
    val forcedToUpgrade: Int = 0,
    val upgradeDesc: String = "",
    val upgradeFlag: Boolean = false,
    val upgradeUrl: String = "",
    val versionCode: String = ""
) : StoreBean()
