/*
 * Loads second-level equipment classes for a class id and a list of communities, and opens the
 * equipment detail screen when an item is clicked. getData passes a callback to the repository. A
 * non-empty list fills the adapter, while an empty list or any non-list result clears the adapter
 * and shows a "暂无数据" empty view.
 */
package com.taldabex.property.fm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.FmEquipmentSecondClsAdapter
import com.taldabex.property.fm.bean.FmEquipmentSecondClsBean
import com.taldabex.property.fm.repository.FmEquipmentClsRepository
import app.router.OrderRouter
import app.common.helper.EmptyViewHelper

class FmEquipmentClsViewModel : BaseViewModel<FmEquipmentClsRepository>() {

    val adapter: FmEquipmentSecondClsAdapter = FmEquipmentSecondClsAdapter(ArrayList()) {
        // A null item yields the string "null" for both arguments.
        OrderRouter.openEquipmentDetail(it?.id.toString(), it?.name.toString())
    }

    private fun showEmptyView() {
        adapter.setList(null)
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
    }

    fun getData(equipmentClsId: String?, communityIds: MutableList<String>?, showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        repository.getSecondEquipmentCls(equipmentClsId, communityIds) {
            showContent()
            if (it is List<*>) {
                @Suppress("UNCHECKED_CAST")
                if (it.size > 0) {
                    adapter.setList(it as ArrayList<FmEquipmentSecondClsBean>)
                } else {
                    showEmptyView()
                }
            } else {
                showEmptyView()
            }
        }
    }

}
