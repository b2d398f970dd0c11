package com.taldabex.property.meter.viewmodel

import com.taldabex.commonlib.order.bean.MeterFilterBean

/**
 * Reloads the first page of the unfolded order list.
 */
class MeterOrderListViewModelUnfoldAction(
    private val viewModel: MeterOrderListViewModel,
    private val orderFilterBean: MeterFilterBean
) {
    fun execute() {
        // This always starts from page 1 with the filter given at construction.
        viewModel.getUnfoldOrderList(1, orderFilterBean, false)
    }
}
