package com.taldabex.property.main.global

/**
 * Detail type keys, matched as exact upper-case strings.
 */
object RoomDetailType {
    const val BILL_TYPE = "BILL"//账单
    const val REPORT_TYPE = "REPORT"//报事
    const val TENANT_TYPE = "TENANT"//租客
    const val PLATE_TYPE = "PLATE" //车牌
    const val LEASE_TYPE = "LEASE"//租约
    const val ACTIVE_TYPE = "ACTIVE" //历史数据
}
