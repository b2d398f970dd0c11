/*
 * Lists the parts of an asset detail screen and maps each row's baseCode to a view type: TENANT 0,
 * BILL 1, LEASE 2, PLATE 3, REPORT 4 and anything else -1. One provider is registered for each
 * part. Only the bill provider receives onReceiveClick, which is called with a Bills entry and a
 * Context.
 */
package com.taldabex.property.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.property.main.bean.Bills
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.utils.ReceiveDialog

/**
 * Name : CarDetailAdapter
 * Package : com.taldabex.property.main.adapter
 * Description : 房屋资产adapter
 */
class CarDetailAdapter(private val onReceiveClick: (Bills, Context)->Unit) : BaseProviderMultiAdapter<RoomDetailBaseBean>() {

    var dialog: ReceiveDialog? = null
    init {
        addItemProvider(RoomHouseholderProvider())
        addItemProvider(RoomBillProvider(onReceiveClick))
        addItemProvider(RoomLeaseProvider())
        addItemProvider(RoomCarCardProvider(3))
        addItemProvider(RoomReportProvider(4))
    }



    /**
     * 根据不同标记分化具体类型
     */
    override fun getItemType(data: List<RoomDetailBaseBean>, position: Int): Int {
        val itemData = data[position]
        return when (itemData.baseCode) {
            "TENANT" -> 0
            "BILL" -> 1
            "LEASE" -> 2
            "PLATE" -> 3
            "REPORT" -> 4
            else -> -1
        }
    }
}
