/*
 * Loads open-list records and opens a record's detail screen when its row is tapped. loadData
 * sends the request through OpenListRepository and posts the repository's result to liveEvent as a
 * Message2 built from 7, for the observing view to handle.
 */
package com.taldabex.property.open.viewmodel

import app.command.Message2
import app.router.OrderRouter
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.open.adapter.OpenListAdapter
import com.taldabex.property.open.bean.Record
import com.taldabex.property.open.repository.OpenListRepository
import com.taldabex.property.open.request.OpReqList

class OpenListViewModel : BaseViewModel<OpenListRepository>() {

    var data = arrayListOf<Record>()

    /**
     * The adapter is created together with the view model and handed the same data list object; a
     * tapped row's itemPassId is passed to the router.
     */
    val mAdapter: OpenListAdapter = OpenListAdapter(data).apply {
        setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Record> {
            override fun onItemClick(item: Record, position: Int) {
                OrderRouter.openOpDetail(item.itemPassId)
            }
        })
    }

    override fun cleared() {
        super.cleared();
    }

    /**
     * The loading state is shown before the request and switched to content only when the
     * repository callback runs, just before the result is posted.
     */
    fun loadData(req: OpReqList) {
        showLoading()
        repository.postOpenList(req) {
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }
}
