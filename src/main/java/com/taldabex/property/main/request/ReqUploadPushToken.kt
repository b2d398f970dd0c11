/*
 * Moshi-serialized request body carrying a nullable device token for upload.
 */
package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUploadPushToken(val deviceToken: String?)
