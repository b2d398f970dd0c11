package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.taldabex.commonlib.bean.CommonOrderDetailData
import kotlinx.android.parcel.Parcelize

/**
 * 任务计划
 */
@Parcelize
data class PlanOrderListBean(
		val templateId: String,
		val templateName: String,                       //计划名称
		val planStartTime: String,
		val planEndTime: String,

		val planDelayTime: String,
		val communityName: String,
		val module: String,                             //任务所属模块
		val businessCode: String?,                        //任务业务类型编码
		val moduleDesc: String,                         //任务所属模块描述
		val workTypeDesc: String?,                        //工作类型描述
		val orderList: ArrayList<CommonOrderDetailData>  //工单列表
) : Parcelable
