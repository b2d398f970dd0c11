/*
 * Routes the query result already stored on the view model into one list and adapter pair, either
 * originalList with mAdapter or searchResultList with mSearchAdapter, passing pageNum along. When
 * there is no result it clears originalList and shows the empty state for that page.
 */
package com.taldabex.property.meter.viewmodel

/**
 * Shows the offline query result in the normal list or in the search list,
 * depending on which layout is visible.
 */
class MeterOrderListViewModelDoOfflineData(
    private val viewModel: MeterOrderListViewModel,
    private val pageNum: Int
) {

    fun execute() {
        // A null result clears originalList before processEmptyView, so the empty view is worked
        // out from a zero-size list, and the adapter is then refreshed with that emptied list.
        if (viewModel.queryResult == null) {
            viewModel.originalList.clear()
            viewModel.processEmptyView(viewModel.originalList, pageNum, 0)
            viewModel.mAdapter.updateList(viewModel.originalList)
        } else {
            // Because the check is get() == true, a null value from normalLayoutVisible also sends
            // the result to the search list branch.
            if (viewModel.normalLayoutVisible.get() == true) {
                viewModel.processDbResult(
                    pageNum,
                    viewModel.queryResult!!,
                    viewModel.originalList,
                    viewModel.mAdapter
                )
            } else {
                viewModel.processDbResult(
                    pageNum,
                    viewModel.queryResult!!,
                    viewModel.searchResultList, viewModel.mSearchAdapter
                )
            }

        }
    }

}
