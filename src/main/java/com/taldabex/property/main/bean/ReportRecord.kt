package com.taldabex.property.main.bean

/**
 * 房屋报事消息bean
 */
data class ReportRecord(
    val id: String?,
    val code: String?,//           工单编号
    val informAddress: String?,//  报事地址
    val informCommunityName: String?,//  报事小区
    val informTime: String?,//   报事时间
    val memo: String?,//     订单详情
    val orderDetailTypeName: String?,//  类型详情
    val orderTypeName: String?,//      类型
    val state: String?//        工单状态
)
