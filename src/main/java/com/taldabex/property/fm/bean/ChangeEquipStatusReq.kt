/*
 * Holds a comment, an id and an integer state together as one value.
 */
package com.taldabex.property.fm.bean

data class ChangeEquipStatusReq(
        val comment: String,
        val id: String,
        val state: Int
)
