/*
 * Counts the current community's records and how many have been read.
 */
package com.taldabex.property.meter.db

import androidx.room.ColumnInfo

data class CountTuple(
    @ColumnInfo(name = "allCount")
    var allCount: Int = 0, //数据库中当前小区的记录数量

    @ColumnInfo(name = "updateCount")
    var updateCount: Int = 0 //已经被更新了的数量，抄表数量
)
