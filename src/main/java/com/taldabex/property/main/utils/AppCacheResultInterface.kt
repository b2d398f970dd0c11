/*
 * Callback that receives an app item list, which may be null.
 */
package com.taldabex.property.main.utils

import com.taldabex.commonlib.order.bean.AppDataItem

interface AppCacheResultInterface {
    fun backResult(list: ArrayList<AppDataItem>?)
}
