package com.taldabex.commonlib.order.bean

/**
 * 空间统一工单分拣集合bean
 */
data class SpaceOrderListBean(
		val allCount: String,
		val grabCount: String,
		val pendingCount: String,
		val spacePageData: SpacePageDataBean   //分页
)
