/*
 * Deletes a stored meter order by its code and shows a short toast. It then reloads the list from
 * page 1 on the main thread, using the given filter.
 */
package com.taldabex.property.meter.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.repository.MeterMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MeterOrderListViewModel.deleteMeterOrder(
    item: BaseItemTypeBean, orderFilterBean: MeterFilterBean) {
    val repository = this.repository as MeterMainRepository
    // The item must be a RecordsBean; any other type throws a ClassCastException.
    repository.deleteDataFromCode((item as MeterRoomPageBean.RecordsBean).code)
    ToastUtils.showShort("删除成功")
    withContext(Dispatchers.Main) {
        //更新列表
        getUnfoldOrderList(1, orderFilterBean, false)
    }
}
