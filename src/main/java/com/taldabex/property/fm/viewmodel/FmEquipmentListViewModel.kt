/*
 * Loads the equipment category list once on creation and exposes it to the screen. The repository
 * callback fills the adapter and equipmentNumLiveData when it gets a list, or clears the adapter
 * and raises showEmpty otherwise. Adapter taps publish the tapped index through clickLiveData.
 */
package com.taldabex.property.fm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.FmEquipmentClsAdapter
import com.taldabex.property.fm.bean.FmEquipmentClsBean
import com.taldabex.property.fm.repository.FmEquipmentListRepository

class FmEquipmentListViewModel  : BaseViewModel<FmEquipmentListRepository>()  {
    val equipmentNumLiveData = MutableLiveData<ArrayList<FmEquipmentClsBean>>()

    val clickLiveData = MutableLiveData<Int>()

     //暂无内容信息是否显示
    val showEmpty = MutableLiveData(false)

    //设置适配器 点击后发送点击位置
    var adapter: FmEquipmentClsAdapter = FmEquipmentClsAdapter(arrayListOf()) { data,index ->
        clickLiveData.value = index
    }

    init {
        showLoading()
        repository.getEquipmentCls() {
            showContent()
            // Any non-list result, including null, is treated as empty.
            if (it is List<*>) {
                showEmpty.value = false
                adapter.setList(it as ArrayList<FmEquipmentClsBean>)
                equipmentNumLiveData.value = it
            } else {
                adapter.setList(null)
                showEmpty.value = true
            }
        }
    }
}
