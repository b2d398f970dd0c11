/*
 * Backs a list of facility sub-categories. showData fills the adapter, or clears it and shows a
 * "no data" empty view when the list is null or empty, and tapping an item opens that facility's
 * detail.
 */
package com.taldabex.property.fm.viewmodel

import app.common.helper.EmptyViewHelper
import app.router.OrderRouter
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.FmFacilitySecondClsAdapter
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.repository.FmFacilityClsRepository

class FmFacilityClsViewModel : BaseViewModel<FmFacilityClsRepository>() {

    val adapter = FmFacilitySecondClsAdapter(arrayListOf()) {
        // Null fields are passed on as the text "null" by toString.
        OrderRouter.openFacilityDetail(it?.publicAreaId.toString(), it?.name.toString())
    }

    private fun showEmptyView() {
        adapter.setList(null)
        adapter.setEmptyView(
            EmptyViewHelper.createEmptyView(
                content = "暂无数据"
            )
        )
    }

    fun showData(facilityChildList: ArrayList<FmFacilityClsBean>?) {
        if (facilityChildList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            adapter.setList(facilityChildList)
        }
    }
}
