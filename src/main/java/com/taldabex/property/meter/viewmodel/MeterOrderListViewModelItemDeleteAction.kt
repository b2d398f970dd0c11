/*
 * Inside a coroutine, deletes the local data of one room record by its code, shows a toast, then
 * reloads page 1 of the unfolded list on the main dispatcher.
 */
package com.taldabex.property.meter.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.repository.MeterMainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the local data of a record and reloads the first page on the main thread.
 */
class MeterOrderListViewModelItemDeleteAction(
    private val viewModel: MeterOrderListViewModel,
    private val item: BaseItemTypeBean,
    private val orderFilterBean: MeterFilterBean
) {

    suspend fun execute() {
        val mRepository = viewModel.repository as MeterMainRepository
        // item must be a MeterRoomPageBean.RecordsBean. Any other BaseItemTypeBean makes this cast
        // throw before anything is deleted.
        val code = (item as MeterRoomPageBean.RecordsBean).code
        mRepository.deleteDataFromCode(code)
        ToastUtils.showShort("删除成功")
        // The reload starts only after deleteDataFromCode returns, so the list is rebuilt without
        // the removed record, using the caller's filter and false.
        withContext(Dispatchers.Main) {
            viewModel.getUnfoldOrderList(1, orderFilterBean, false)
        }
    }
}
