package com.taldabex.property.meter.db

/**
 * 数据库查询得到的数据，包括查询得到的结果，以及页数
 * */
data class DbResult(
    var queryResult:List<DetailTuple>? = null, //查询结果

    var pageNum:Int = 1, //返回页数

    var pageSize:Int = 50, //每页实际条目

    var total:Int = 0, //符合数据条目，0表示未知

    var updateCount:Int = 0 //已抄表数量
)
