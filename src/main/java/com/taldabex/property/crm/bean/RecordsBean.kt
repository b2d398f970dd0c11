package com.taldabex.property.crm.bean

import com.taldabex.commonlib.bean.BaseItemTypeBean

// 订单
data class RecordsBean(
        val code: String, //单号
        val currentNodeId: String, //当前节点ID
        val defineId: String, //定义ID
        val equipmentClsName: String, //设备类型名
        val equipmentClsId: String, //设备类型id
        val equipmentId: String, //设备ID
        val equipmentName: String, //设备名称
        val appointmentTime: String?, //预约时间
        val id: String, //单据id
        val informAddress: String, //详细地址,房间相关
        val informAreaType: Int, //小区区域类型
        val informCommunityId: String, //小区id
        val informCommunityName: String, //小区名称
        val informTime: String, //申请时间
        val informType: String, //申请类型
        val informPhone: String?, //用户电话
        val informUserName: String, //用户名称
        var informUserVip: String? = null, //用户VIP信息
        val isCloseConfig: Boolean, //是否支持关单
        var isHang: Boolean?, //是否在挂起状态
        val isHangConfig: Boolean, //是否支持挂起
        val isContinueUpgrade: Boolean, //升级待办是否延续上一节点可升级的次数
        val isUpgradeConfig: Boolean, //是否支持快速升级
        val isShowNextHandler: Boolean, //是否支持选择下节点处理人
        val maxStep: String?, //最大流程步数
        val memo: String, //描述
        val orderDetailTypeId: String, //详细类型id
        val orderDetailTypeName: String?, //详细类型名称
        val orderTypeId: String, //报修类型id
        val orderTypeName: String, //报修类型名称
        val planCheckTime: String?, //计划核检时间
        val planFinishTime: String?, //计划完成时间
        val planResponseTime: String?, //计划响应时间
        val finishTime: String, //实际完成时间
        val checkTime: String, //实际核检时间
        val responseTime: String, //实际响应时间
        val returnType: String, //回访类型
        val charge: Boolean, //是否收费
        val finishLabelId: String?, //关单类型Id
        val finishLabelName: String?, //关单类型值
        val state: Int, //订单状态
        val step: String?, //流程步数
        val source: String, //来源
        val tbnList: List<String>?, //投拆类标签
        val urgingTimes: String, //催单次数
        var hangLongTime: Long?, //挂起时长
        var hangTime: Long?, //挂起时间
        var isReturnPool: Int? //是否退回工单池

) : BaseItemTypeBean() {
    // Every RecordsBean reports the same item type, whatever its state, hang or return-pool fields
    // hold. Because this is a function and not a constructor property, the value takes no part in
    // the data class's equals, hashCode, toString or copy.
    override fun type(): Int {
        return 2
    }

}
