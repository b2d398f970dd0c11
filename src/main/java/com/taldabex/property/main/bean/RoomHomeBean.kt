/*
 * Groups nullable room records with arrears and work-order counts and role tag codes.
 */
package com.taldabex.property.main.bean

data class RoomHomeBean(
    val list: ArrayList<RoomRecord>?,
    val arrearsCount: Int?,
    val unArrearsCount: Int?,
    val unWorkOrderCount: Int?,
    val workOrderCount: Int?,
    val roleTagCodes: ArrayList<Int>?
)
