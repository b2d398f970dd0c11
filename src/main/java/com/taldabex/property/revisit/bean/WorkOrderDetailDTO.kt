/*
 * Holds the details of one work order as a single immutable value: its billed and paid amounts,
 * description, update time, reporter, community, reported location, main and detailed order type,
 * equipment and order number. Every property is nullable and has no default, so callers must pass
 * each one, and readers must handle null for any of them.
 */
package com.taldabex.property.revisit.bean

/**
 * As a data class, equals, hashCode and toString cover all twenty-two constructor properties, and
 * the componentN functions follow their declared order, so reordering parameters changes what
 * destructuring returns.
 */
data class WorkOrderDetailDTO(
        /**
         * 费用
         */
        val billAmount: Double?,
        /**
         * id
         */
        val id: String?,
        /**
         * 实际已经支付的费用
         */
        val payAmount: Double?,
        /**
         * 工单描述
         */
        val memo: String?,
        /**
         * 更新时间
         */
        val modifiedTime: String?,
        /**
         * 报事人姓名
         */
        val informUserName: String?,
        /**
         * 报事人电话
         */
        val informPhone: String?,
        /**
         * 报事小区id
         */
        val informCommunityId: String?,
        /**
         * 报事小区名称
         */
        val informCommunityName: String?,
        /**
         * 工单类型id
         */
        val orderTypeId: String?,
        /**
         * 工单具体类型id
         */
        val orderDetailTypeId: String?,
        /**
         * 工单主类型
         */
        val orderTypeName: String?,
        /**
         * 工单具体类型
         */
        val orderDetailTypeName: String?,
        /**
         * 报事位置id
         */
        val informSpaceId: String?,
        /**
         * 报事位置code
         */
        val informSpaceCode: String?,
        /**
         * 报事人id
         */
        val informUserId: String?,
        /**
         * 报事地址
         */
        val informAddress: String?,
        /**
         * 设备类型ID
         */
        val equipmentClsId: String?,
        /**
         * 设备类型名称
         */
        val equipmentClsName: String?,
        /**
         * 设备ID
         */
        val equipmentId: String?,
        /**
         * 设备名称
         */
        val equipmentName: String?,
        /**
         * 工单号
         */
        val code: String?
)
