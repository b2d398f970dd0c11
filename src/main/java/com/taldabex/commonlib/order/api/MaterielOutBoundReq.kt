/*
 * Holds an outbound request's type, mode, warehouse and community fields, plus a reassignable
 * detail list and task relation.
 */
package com.taldabex.commonlib.order.api

import java.util.ArrayList

data class MaterielOutBoundReq(
    val type: Int,//出库类型
    val mode: Int,// 模式
    val warehouseId: String, //仓库ID
    val communityId: String, //小区ID
    val communityName: String, //小区名称
    var detailList: ArrayList<StockTaskDetailBO>,
    var taskRelationBO: TaskRelationBO
)
