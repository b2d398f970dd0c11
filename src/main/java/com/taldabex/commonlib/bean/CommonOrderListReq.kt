package com.taldabex.commonlib.bean

/**
 * 公共订单列表查询请求数据类
 *
 * @property currentUserId 当前用户id
 * @property pageMode 模式
 * @property planStartTime 计划开始时间
 * @property planEndTime 计划结束时间
 * @property tenantId 租户id
 * @property communityIds 社区id 列表
 * @property qrCode 二维码
 * @property states 状态列表
 * @property pageNum 页码
 * @property pageSize 页面大小
 * @property departmentIds 部门列表
 * @property lastSyncTime 最新同步时间
 **/

data class CommonOrderListReq(
    val currentUserId: String?=null,
    val pageMode: String,
    val planStartTime: String?=null,
    val planEndTime: String?=null,
    val tenantId: String?=null,
    val communityIds: List<String>?=null,
    val businessCode: Int,
    val pageNum: Int,
    val pageSize: Int,
    val qrCode: String?=null,
    val states: List<Int>?=null,
    val departmentIds: List<String>?=null,
    val lastSyncTime: Long?=null,
    var handlerName:String?=null,
    var intervalTypes:List<Int>?=null,
    var jobTypes:List<Int>?=null,
    var enterpriseName:String?=null,
)
