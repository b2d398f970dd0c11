/*
 * Open base whose index, code and name default to 0 and empty, with a Moshi-generated JSON
 * adapter.
 */
package com.taldabex.property.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HomeBaseBean {
    var index: Int = 0
    var code: String = ""
    var name: String = ""
}
