package com.taldabex.property.main.bean

/**
 * 客户车位关联表
 */
data class ClientCarPlate(val licencePlates: String?, val parkingId: String?)
