package com.taldabex.property.meter.db

import androidx.room.ColumnInfo

/**
 * 数据库查询结果只有一列的情况下，用这个类来存储        (detailJson的包装类)
 * */
data class DetailTuple(
    @ColumnInfo(name = "detail")
    var detail: String? = null, // 表中的detailJson字段

    @ColumnInfo(name = "isUpdate")
    var isUpdate: Int = 0 //表中的isUpdate字段
)
