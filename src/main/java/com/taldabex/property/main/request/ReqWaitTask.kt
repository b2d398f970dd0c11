/*
 * Moshi-serialized request body holding a single nullable module name.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqWaitTask(val moduleName: String?)
