/*
 * On a failed offline submit, marks the record as cached and writes its JSON into the first stored
 * row with the same code. It then shows the error dialog on the main thread.
 */
package com.taldabex.property.meter.viewmodel

import android.content.Context
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.repository.MeterMainRepository
import app.json.toJsonTyped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MeterRoomPageBean.RecordsBean.processOfflineSubmitError(
    model: MeterOrderListViewModel, context: Context) {
    isCatch = 1
    val repository = model.repository as MeterMainRepository
    val dataFromCodes = repository.queryOneByCode(code)
    // A null or empty query result skips the update, but the dialog still shows.
    if (dataFromCodes?.isNotEmpty() == true) {
        val meterDbBean = dataFromCodes[0]
        meterDbBean.detail = this.toJsonTyped()
        repository.updateOfflineData(meterDbBean)
    }
    //弹窗提示
    withContext(Dispatchers.Main) {
        context.showSubmitError(this@processOfflineSubmitError)
    }
}
