package com.taldabex.property.meter.db

import androidx.room.ColumnInfo

/**
 * 这个类用来存放查询某些区域相关的信息，包含这个区域的名字，在这个区域下的房间数量，已抄表房间数
 * */
data class AreaTuple(
    @ColumnInfo(name = "areaCode")
    var areaCode: String? = null, //查询对象

    @ColumnInfo(name = "areaName")
    var areaName: String? = null, //区域名字

    @ColumnInfo(name = "count")
    var count:Int = 0 , //存储在数据库中这个区域的房间数量

    @ColumnInfo(name = "updateCount")
    var updateCount:Int = 0 //已被抄表的数量

)
