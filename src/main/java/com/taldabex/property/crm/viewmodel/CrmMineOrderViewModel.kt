package com.taldabex.property.crm.viewmodel

import app.base.repo.BaseViewModel2
import app.command.Action
import app.command.Command
import app.common.helper.ToastHelper
import app.router.OrderRouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.crm.R

class CrmMineOrderViewModel : BaseViewModel<BaseViewModel2> () {

    // 创建工单点击
    val onCreateOrderClick: Command<Any?> = Command<Any?> (Action {
        // The route opens only when NetworkUtils.isConnected() is true; otherwise only a toast with the
        // no-network text shows.
        if (NetworkUtils.isConnected()) {
            OrderRouter.openPathRoute("/crm/CrmReportCreateActivity")
        } else {
            ToastHelper.showText(StringUtils.getString(R.string.common_net_none))
        }
    })

}
