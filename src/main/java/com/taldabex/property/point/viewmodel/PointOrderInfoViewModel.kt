/*
 * Holds an order's detail, its space items, its plan start time, an order state that defaults to
 * "1" and a module value, with no logic of its own.
 */
package com.taldabex.property.point.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem

class PointOrderInfoViewModel : BaseViewModel<BaseViewModel2>() {

    var orderDetailData: CommonOrderDetailData? = null
    var spaceOrderList: List<SpaceOrderItem> = emptyList()
    var planStartTime: String = ""
    var orderState = "1"
    var module:String? = ""
}
