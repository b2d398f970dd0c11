package com.taldabex.property.crm.bean

import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator

/**
 * Detail of a single work order. Every field is a constructor property, so equals, hashCode, copy
 * and toString all cover every field. That includes the var fields informUserVip, hangLongTime,
 * hangTime, isReturnPool and payStatus, so changing one changes the hash code of an instance
 * already stored in a hash-based collection. The list fields and isHang are nullable, so readers
 * must handle null as well as empty. Only informUserVip has a default, so every other argument
 * must be supplied. Counts and flags such as urgingTimes, checkOver and state stay as String or
 * Int rather than number or Boolean.
 */
data class CrmOrderDetailBean(
    // 预约时间
    val appointmentTime: String,
    // 是否计费
    val charge: Boolean,
    // 验收超时时间
    val checkOverTime: String,
    // 结单图片附件BO列表
    val closeAttachFileBOList: List<AttachBean>?,
    // 关闭标识
    val closeLabel: Int,
    // 关闭原因
    val closeMemo: String,
    // 工单号
    val code: String,
    // 新建图片附件列表
    val createAttachFileBOList: List<AttachBean>?,
    // 创建人名称
    val creatorName: String,
    //下游工单code
    val downOrderCodes: String,
    //下游工单id
    val downOrderIds: String,
    // 设备分类ID
    val equipmentClsId: String,
    // 设备分类名称
    val equipmentClsName: String,
    // 设备id
    val equipmentId: String,
    // 设备名称
    val equipmentName: String,
    // 评价工单号
    val evaluateOrderCode: String,
    // 评价工单id
    val evaluateOrderId: String,
    // 结单标识ID
    val finishLabelId: String?,
    // 结单标识名称
    val finishLabelName: String?,
    // 结单超时时间
    val finishOverTime: String,
    // 工单ID
    val id: String,
    // 通知类型
    val informType: String,
    // 通知时间
    val informTime: String,
    // 具体地址
    val informAddress: String,
    // 工单关联地址的类型
    val informAreaType: String,
    // 小区ID
    val informCommunityId: String,
    // 小区名称
    val informCommunityName: String,
    // 报事人联系方式
    val informPhone: String?,
    // 空间逻辑ID
    val informSpaceCode: String,
    // 空间Id
    val informSpaceId: String,
    // 报事人ID
    val informUserId: String,
    // 报事人名称
    val informUserName: String,
    //报事人vip标签名
    var informUserVip: String?= null,
    // 是否验收
    val checkOver: Int,
    // 是否结单超时
    val isFinishOver: Boolean,
    // 是否响应超时
    val isResponseOver: Boolean,
    // 备注/结单备注信息
    val memo: String,
    // 最后修改时间
    val modifiedTime: String,
    // 最后修改人ID
    val modifiedUid: String,
    // 三级分类id
    val orderDetailTypeId: String?,
    // 三级分类
    val orderDetailTypeName: String?,
    // 二级分类编码
    val orderTypeId: String,
    // 二级分类名称
    val orderTypeName: String,
    // 响应超时时间
    val responseOverTime: String,
    //是否含有升级功能
    val isUpgradeConfig: Boolean,
    //当前工单是否显示下一节点处理人
    val isShowNextHandler: Boolean,
    //是否可继续升级
    val isContinueUpgrade: Boolean,
    // 当前升级工单编号
    val saturnOrderCode: String,
    // 当前升级工单id
    val saturnOrderId: String,
    // 来源
    val source: String,
    // 来源名称
    val sourceName: String,
    // 当前状态
    val state: Int,
    // 上游工单
    val upOrderCodes: String,
    // 上游工单id
    val upOrderIds: String,
    // 版本号
    val version: String,
    // 工单收费明细
    val workOrderChargeDetails: List<WorkOrderChargeDetail>?,
    // 自定义字段业务对象列表
    val workOrderCustomFieldBOS: List<WorkOrderCustomField>?,
    // 协助人列表
    val workOrderCollaborators: List<WorkOrderCollaborator>?,
    // 工时时间
    val workTime: String,
    // 是否是挂起状态
    val isHang: Boolean?,
    // 是否启用挂起
    val isHangConfig: Boolean,
    //催单次数
    val urgingTimes: String,
    // 工单详情面板模版
    val tbnList: List<String> ?,
    val planCheckTime: String,
    val planFinishTime: String,
    val planResponseTime: String,
    val finishTime: String,
    val checkTime: String,
    val responseTime: String,
    //返单类型
    val returnType: String,
    var hangLongTime: Long?, //挂起时长
    var hangTime: Long?,//挂起时间
    var isReturnPool: Int?,//是否退回池
    //缴费状态
    var payStatus:Int?
)
