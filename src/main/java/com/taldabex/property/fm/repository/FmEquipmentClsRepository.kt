/*
 * Requests second-level equipment classes for a leaf class id and a list of community ids. The
 * outcome is handed to a callback.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.bean.FmEquipmentClsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmEquipmentClsRepository : BaseViewModel2() {

    /**
     * On success the callback receives the data. On failure it receives a new Exception after a
     * toast, so callers tell the two apart by type. Other Result kinds call nothing.
     */
    fun getSecondEquipmentCls(allLeafEquipmentClsId: String?,communityIds: MutableList<String>?,result: (response: Any?) -> Unit){
        // The callback is invoked on the main thread, where the view model updates its views.
        scope.launch(Dispatchers.Main){
            when(val b=FmServiceCreator.fmApiService.getSecondEquipmentCls(FmEquipmentClsReq(allLeafEquipmentClsId=allLeafEquipmentClsId,communityIds = communityIds))){
                is Result.Success->{
                    result(b.dataValue)
                }
                is Result.Failure->{
                    ToastHelper.showText(b.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }
}
