/*
 * Holds a nullable list of AppDataItem entries; null and empty are distinct cases.
 */
package com.taldabex.property.main.bean

import com.taldabex.commonlib.order.bean.AppDataItem

data class FunctionContent(
    val menuList: List<AppDataItem>?
)
