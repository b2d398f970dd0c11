package com.taldabex.commonlib.bean

/**
 * 筛选pop 实体类
 * @property id Int
 * @property name String
 * @property checked Boolean
 */
data class CommonPopBean(
    var id:Int=-1,
    var name:String="",
    var checked:Boolean =false
)
