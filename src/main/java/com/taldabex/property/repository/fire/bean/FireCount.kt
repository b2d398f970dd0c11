/*
 * Holds an optional count with its description, business code and job type, all as strings.
 */
package com.taldabex.property.repository.fire.bean

data class FireCount(
    val id: String? = null,
    val desc: String? = null,
    val businessCode: String? = null,
    val count: String? = null,
    val jobType: String? = null
)
