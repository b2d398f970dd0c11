/*
 * Holds a point standard detail screen's two observable description texts and builds its adapter
 * from a standard list plus optional order and item data; forceInOffline is copied into the
 * adapter only when initAdapter runs.
 */
package com.taldabex.property.point.viewmodel

import androidx.databinding.ObservableField
import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.property.point.adapter.PointOrderStandardAdapter

class PointStandardDetailViewModel: BaseViewModel<BaseViewModel2>() {
    var standardAdapter: PointOrderStandardAdapter? = null
    var pointDes = ObservableField("")
    var positionDes = ObservableField("")
    var forceInOffline = false

    /**
     * Set forceInOffline before calling this, since later changes do not reach an existing
     * adapter.
     */
    fun initAdapter(list: ArrayList<SpaceOrderItemStandard>, offlineOrderBean: CommonOrderDetailData?, spaceOrderItem: SpaceOrderItem?) {
        standardAdapter = PointOrderStandardAdapter(list,offlineOrderBean,spaceOrderItem)
        standardAdapter?.forceInOffline = forceInOffline
    }
}
