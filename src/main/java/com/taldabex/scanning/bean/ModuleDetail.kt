/*
 * Menu and business type pair, where only the combined name is mutable and nullable.
 */
package com.taldabex.scanning.bean

data class ModuleDetail(
    val businessTypeId: String,
    val businessTypeName: String,
    val description: String,
    val menuId: String,
    val menuName: String,
    var menuAndBusinessTypeName:String?,
)
