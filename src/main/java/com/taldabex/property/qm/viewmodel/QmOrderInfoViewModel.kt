/*
 * Holds the state for a single work order's info screen: the loaded order detail, its standards
 * list, the planned start time, a state code that starts as "1", and a module name, all set and
 * read by callers.
 */
package com.taldabex.property.qm.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard

class QmOrderInfoViewModel : BaseViewModel<BaseViewModel2>() {
    // 工单详情数据
    var orderDetailData:CommonOrderDetailData? = null
    // 标准列表
    var standardList: List<Standard> = emptyList()
    // 计划开始时间
    var planStartTime:String = ""
    // 工单状态
    var orderState:String = "1"
    // 模块名称
    var module:String=""
}
