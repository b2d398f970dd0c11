package com.taldabex.property.meter.viewmodel

import com.taldabex.property.meter.db.DetailTuple

/**
 * Downloads from the server when no local data exists, otherwise asks before replacing it.
 */
class MeterOrderListViewModelDownloadData(
    private val queryResult: List<DetailTuple>?,
    private val viewModel: MeterOrderListViewModel
) {

    fun execute() {
        // Null and empty results both count as no local data, so the download starts without
        // asking.
        if (queryResult == null || queryResult.isEmpty()) {
            viewModel.downloadFromServer(viewModel.downPageNum, viewModel.orderFilterBean)
        } else {
            // Existing local rows are not replaced here; the dialog flag leaves that choice to the
            // user.
            viewModel.showReplaceDownDialog.value = true
        }
    }
}
