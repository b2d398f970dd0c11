package com.taldabex.commonlib.order.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Purpose:离线支付信息
 */
@Parcelize
data class OfflinePayInfo (
    // 离线支付状态
    var payStatus: Int = 1,
    // 实际支付费用
    var totalAmount: Double = 0.0,
    var workOrderChargeDetailsBOS: ArrayList<WorkOrderChargeDetail> = ArrayList()
): Parcelable
