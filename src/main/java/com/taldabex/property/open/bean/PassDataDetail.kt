/*
 * Carries one pass entry's id, name, number and type as nullable strings.
 */
package com.taldabex.property.open.bean

data class PassDataDetail(
    val id: String?,
    val name: String?,
    val num: String?,
    val type: String?,
    val typeName: String?
)
