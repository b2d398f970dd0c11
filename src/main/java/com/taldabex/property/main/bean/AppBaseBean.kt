/*
 * Named, coded group with optional AppDataItem children; Moshi generates its JSON adapter.
 */
package com.taldabex.property.main.bean

import com.taldabex.commonlib.order.bean.AppDataItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AppBaseBean {

    var name: String = ""
    var code: String = ""
    var childList: ArrayList<AppDataItem>? = null
}
