/*
 * Holds an order's detail, its order list, plan start time, state and module as plain mutable
 * fields with no logic.
 */
package com.taldabex.property.check.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData

import app.base.repo.BaseViewModel2

class CheckOrderInfoViewModel : BaseViewModel<BaseViewModel2>() {
    //工单详情
    var orderDetailData: CommonOrderDetailData? = null

    //工单列表
    var checkOrderList: List<CheckOrder> = emptyList()

    var planStartTime = ""

    /**
     * orderState holds the string "1" until it is assigned.
     */
    var orderState = "1"

    //所属模块
    var module = ""
}
