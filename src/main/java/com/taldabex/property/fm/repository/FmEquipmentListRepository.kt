package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.bean.FmEquipmentClsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * Description: 设备清单仓库
 */

class FmEquipmentListRepository : BaseViewModel2() {
    /**
     * Runs on the main dispatcher (the call itself suspends), so `result` is invoked on the main thread. It always
     * sends the fixed id "-1".
     */
    fun getEquipmentCls(result: (data: Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val req = FmEquipmentClsReq("-1")
            val apiResult = FmServiceCreator.fmApiService.getEquipmentCls(req)
            when (apiResult) {
                is Result.Success -> result(apiResult.dataValue)
                is Result.Failure -> {
                    ToastHelper.showText(apiResult.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }

}
