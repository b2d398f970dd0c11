/*
 * After an offline submit succeeds, reloads the list from page 1.
 */
package com.taldabex.property.meter.viewmodel

private suspend fun MeterOrderListViewModel.processOfflineSubmitSuccess() {
    //刷新列表
    getUnfoldOrderList(1, orderFilterBean, false)
}
