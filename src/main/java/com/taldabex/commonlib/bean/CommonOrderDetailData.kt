/*
 * Holds one work order's detail as a single value that can be put into an Android Bundle or
 * Intent. Parcelable support comes from the annotation: the plugin writes every
 * primary-constructor property to the Parcel and reads them back in the same order. Because it is
 * a data class, equality, hashCode and copy also cover all of these properties, including mutable
 * flags such as checked, so changing one also changes equality and hash.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize only accepts properties whose types it can write, so the nested list element types
 * must stay Parcelable. Reordering, adding or removing constructor properties changes the Parcel
 * layout, and writer and reader must come from the same build.
 */
@Parcelize
data class CommonOrderDetailData(
        val businessEnum: String?,
        val code: String,
        val communityId: String?,
        val communityName: String?,
        val equipmentCode: String?,
        val equipmentId: String?,
        val equipmentName: String?,
        var qrCode: String? = null,
        var isScan: String? = null,
        val workTypeDesc: String?,

        val id: String,

        val modifiedTime: String?,
        var module: String,
        var moduleDesc: String?,
        val planId: String?,
        val spaceName: String?,
        val spaceId: String?,
        var standardList: ArrayList<Standard>?,
        val state: String,

        var templateId: String?,
        var templateName: String?,
        val memo: String?,
        var planStartTime: String,
        var planEndTime: String,
        var planDelayTime: String,
        /**
         * 响应类型:0:都可以响应,1:只能扫码响应,2:只能点击确认开始，3:不限制，都能响应
         * （**有配置也都可以响应，0是职能部门取的配置为是否在施工时间范围内可扫码，职能部门只能扫码响应（0:11），
         * 其他工单都可以响应（3:0））
         */
        var responseType: String,
        val workOrderReviewList: ArrayList<WorkOrderReview>?,
        var isSort: Int?, // 是否可以点击排序（专项检查可以点击排序
        var spaceList: ArrayList<SpaceOrderItem>?,
        //待检查空间打分结果
        val spaceStandardCount: SpaceStandardCount?,
        //特殊标准点位
        val specialStandardList: ArrayList<SpecialStandard>?,
        // 得分评分 false打分 true 不参与打分
        val scoreType: Boolean?,
        var offlineTime: Long? = 0L,

        //房屋检查指定楼栋
        var floorDesc: String?,
        /**
         * 工单业务code
         */
        val businessCode: String?,
        /**
         * 被抽检工单列表
         */
        val checkOrderList: ArrayList<CheckOrder>?,
        /**
         * 1有权限去排序 2无权限不能去排序
         */
        var isForward: Int?,
        var isClose: Int?,
        var checked: Boolean = false,
        var tbnList:List<String>?=null,
        var serverCode: String? = null,
        var enterpriseName: String? = null,
        var enterpriseSecurityLedgerId: String? = null,
        var enterpriseClsName: String? = null,
        var riskLevelDesc: String? = null,
        var enterpriseAddress: String? = null,

        val handlerName: String? = null, //处理人姓名
) : Parcelable
