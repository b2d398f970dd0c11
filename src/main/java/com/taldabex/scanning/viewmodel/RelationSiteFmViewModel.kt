/*
 * Supplies a list of work-order entries to a list adapter and passes a tapped entry to other
 * screens. loadWorkOrders builds ten fixed entries, with only the first one carrying the given
 * code. It puts them into the list the adapter already holds, refreshes the adapter and registers
 * a WorkOrderClickListener. A tap on an entry posts that item on LiveBus under
 * "key_scanning_site".
 */
package com.taldabex.scanning.viewmodel

import app.scanning.repository.ScanConfigRepository
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.scanning.adapter.RelationSiteAdapter
import com.taldabex.scanning.bean.WorkOrderData

class RelationSiteFmViewModel : BaseViewModel<ScanConfigRepository>() {

    /**
     * This list is handed to the adapter at construction. loadWorkOrders refills it and then
     * calls notifyDataSetChanged.
     */
    private val workOrders = ArrayList<WorkOrderData>()

    /**
     * Adapter
     */
    var adapter: RelationSiteAdapter = RelationSiteAdapter(workOrders)

    fun loadWorkOrders(code: String?) {
        // The code goes in through a string template, so "A1" gives "标准1--A1" and a null code
        // gives "标准1--null".
        val temp = listOf(
            WorkOrderData("标准1--$code", "合格"),
            WorkOrderData("标准2", "不合格"),
            WorkOrderData("标准3", "合格"),
            WorkOrderData("标准4", "不合格"),
            WorkOrderData("标准5", "合格"),
            WorkOrderData("标准6", "不合格"),
            WorkOrderData("标准7", "合格"),
            WorkOrderData("标准8", "不合格"),
            WorkOrderData("标准9", "合格"),
            WorkOrderData("标准10", "不合格")
        )
        adapter.apply {
            // Each call replaces the entries with these ten and sets a new click listener.
            workOrders.clear()
            workOrders.addAll(temp)
            notifyDataSetChanged()
            // 添加点击监听
            setOnItemClickListener(WorkOrderClickListener())
        }
    }

    // 事件监听
    class WorkOrderClickListener : BaseDataBindingAdapter.OnItemClickListener<WorkOrderData> {
        /**
         * The position is not used, and observers of the LiveBus key receive the tapped item
         * itself.
         */
        override fun onItemClick(item: WorkOrderData, position: Int) {
            LiveBus.getInstance().getOrCreate("key_scanning_site", WorkOrderData::class.java)
                .value = item
        }
    }
}
