package com.taldabex.property.fm.bean

/**
 * 包 名 ：com.taldabex.property.fm.bean
 * 描 述 ：叶子节点设备分类
 */
data class FmEquipmentClsReq(
    var parentId: String? = null,
    var allLeafEquipmentClsId: String? = null,
    var communityIds: MutableList<String>? =null
)
