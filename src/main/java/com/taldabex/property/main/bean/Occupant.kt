/*
 * Immutable record; all five non-null fields are required; subclasses RoomDetailBaseBean.
 */
package com.taldabex.property.main.bean

data class Occupant(
    val accipantType: Int,
    val occupantId: String,
    val personId: String,
    val phone: String,
    val propertyName: String
) : RoomDetailBaseBean()
