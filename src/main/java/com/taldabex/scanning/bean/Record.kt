/*
 * Describes one code record. Only templateType and moduleList are mutable, and both may be null.
 */
package com.taldabex.scanning.bean

data class Record(
    val qrCodeName: String,
    val qrType: Int,//码功能类型
    val templateCode: String,//模板code
    val templateName: String,
    val useSystemName: String,
    val qrTypeName: String,
    val useSystem: Int,//使用系统
    var templateType:Int?, //模板类型
    var moduleList: ArrayList<ModuleDetail>?

)
