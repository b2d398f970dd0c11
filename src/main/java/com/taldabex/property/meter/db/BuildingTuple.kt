package com.taldabex.property.meter.db

import androidx.room.ColumnInfo

/**
 * 这个类用来存放查询某些楼栋相关的信息，包含这个楼栋的名字，在这个楼栋下的房间数量，已抄表房间数
 * */
data class BuildingTuple(
    @ColumnInfo(name = "buildingCode")
    var buildingCode: String? = null, //查询对象

    @ColumnInfo(name = "buildingName")
    var buildingName: String? = null, //楼栋名字

    @ColumnInfo(name = "count")
    var count: Int = 0, //存储在数据库中这个楼栋的房间数量

    @ColumnInfo(name = "updateCount")
    var updateCount: Int = 0 //已被抄表的数量
)
