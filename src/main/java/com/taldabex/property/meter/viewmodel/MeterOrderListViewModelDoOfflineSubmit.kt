/*
 * Inside a coroutine, fetches detail rows for the current orderFilterBean from the repository,
 * then switches to the main dispatcher to hand them to offlineSubmitDetail with the given context.
 */
package com.taldabex.property.meter.viewmodel

import android.content.Context

import com.taldabex.property.meter.db.DbResult
import com.taldabex.property.meter.repository.MeterMainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the updated offline details for the current filter and submits them on the main thread.
 */
class MeterOrderListViewModelDoOfflineSubmit(
    private val viewModel: MeterOrderListViewModel,
    private val context: Context,
    private val dbResult: DbResult
) {

    suspend fun execute() {
        val count = dbResult.updateCount
        // viewModel.repository must be a MeterMainRepository, or this as cast throws
        // ClassCastException before any query runs.
        val mRepository = viewModel.repository as MeterMainRepository
        val orderFilterBean = viewModel.orderFilterBean
        val result =
            if (viewModel.orderFilterBean.spaceType != 0) {
                mRepository.queryIsUpDataDetailByArea(1, 500, orderFilterBean)
            } else {
                mRepository.queryIsUpDataDetailByBuilding(
                    1,
                    500,
                    orderFilterBean
                )
            }
        // Only the submit step is moved to Dispatchers.Main. The query above runs on whatever
        // dispatcher called execute.
        withContext(Dispatchers.Main) {
            viewModel.offlineSubmitDetail(context, result)
        }
    }
}
