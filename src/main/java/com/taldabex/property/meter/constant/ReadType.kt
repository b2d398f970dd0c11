package com.taldabex.property.meter.constant

/**
 * @desc 抄表类型
 */
object ReadType {

    /**
     * Plain Int codes, not an enum; each value must stay distinct.
     */
    const val TYPE_READ = 1 //已抄表

    const val TYPE_OFFLINE = 2 //离线录入(离线数据库读到的)

    const val TYPE_UNREAD = 0 //未抄表
}
