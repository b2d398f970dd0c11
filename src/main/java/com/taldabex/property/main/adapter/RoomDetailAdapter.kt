/*
 * Builds the room detail list from several section providers and routes each row to one of them by
 * its baseCode string, which getItemType turns into the view type each provider declares.
 */
package com.taldabex.property.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.property.main.bean.Bills
import com.taldabex.property.main.bean.RoomDetailBaseBean

class RoomDetailAdapter(private val onReceiveClick:(Bills,Context)->Unit) : BaseProviderMultiAdapter<RoomDetailBaseBean>() {
    init {
        addItemProvider(PromotionsProvider())
        addItemProvider(RoomHouseholderProvider())
        addItemProvider(RoomBillProvider(onReceiveClick))
        addItemProvider(RoomLeaseProvider())
        addItemProvider(RoomReportProvider(4))
        addItemProvider(RoomCarCardProvider(5))
    }

    override fun getItemType(data: List<RoomDetailBaseBean>, position: Int): Int {
        // Example: a bean with baseCode "LEASE" gets type 3, which RoomLeaseProvider claims; a
        // code not listed gets -1.
        return when(data[position].baseCode){
            "TENANT"->1
            "BILL"->2
            "LEASE"->3
            "REPORT"->4
            "PLATE"->5
            "ACTIVE"->0
            else -> -1
        }
    }
}
