/*
 * Body posted by getMaterielList; only keyword may be null.
 */
package com.taldabex.commonlib.order.api

data class MaterielReq(
        //工单id
        var orderId: String,
        //小区id
        var communityId: String,
        //工单类型
        var type: Int,
        //搜索关键字
        var keyword: String?
)
