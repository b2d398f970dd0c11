/*
 * Holds plain mutable state for an order info screen: the loaded detail, its standards, plan start
 * time, source module and an order state defaulting to "1", with no logic of its own.
 */
package com.taldabex.property.sc.viewmodel

import app.core.base.repository.BaseRepository
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard

class ScOrderInfoViewModel: BaseViewModel<BaseRepository>() {
    var isSort:Int = 0
    var orderDetailData: CommonOrderDetailData? = null
    var standardList = ArrayList<Standard>()

    /**
     * 工单计划时间
     */
    var planStartTime: String = ""

    /**
     * 工单状态
     */
    var orderState: String = "1"

    /**
     * 来源模块
     */
    var module: String = ""
}
