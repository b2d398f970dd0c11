/*
 * Settings for one tab; the annotation makes Moshi codegen generate its JSON adapter.
 */
package com.taldabex.property.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tab(
    val size: Int,
    val enable: Boolean,
    val index: Int,
    val pageUrl: String,
    val title: String,
    val tintColor: String
)
