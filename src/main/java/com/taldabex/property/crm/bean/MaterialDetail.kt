package com.taldabex.property.crm.bean

/**
 * describe: 物料信息
 */
data class MaterialDetail(
    var brand: String? = null,
    var categoryId: String? = null,
    var materielId: String? = null,
    var materielName: String? = null,
    var materielNo: String? = null,
    var model: String? = null,
    var num: String? = null,
    var specifications: String? = null,
    var unitId: String? = null,
    var unitName: String? = null,
    var unitPrice: Double? = null,
    var count: Int = 0
)
