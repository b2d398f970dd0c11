/*
 * Backs the fee-item picker screen: getFeeItem loads a community's fee items into originalList and
 * shows them through mAdapter. The search watcher filters that list by name into searchResultList
 * and swaps empty and normal layouts. The confirm command gathers every checked item from
 * originalList and posts it on the LiveBus before sending the back event. Because filtering copies
 * references rather than items, a checked flag set while a search is shown is still seen at submit
 * time.
 */
package com.taldabex.property.crm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmFeeItemAdapter
import com.taldabex.property.crm.repository.CrmMainRepository
import app.command.Command
import app.core.base.command.EventMessage
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description  收费项目 ViewModel
 */

class CrmFeeSelectViewModel : BaseViewModel<CrmMainRepository>() {

    //底部按钮显示
    var btnVisible = ObservableField(true)

    /**
     * Declared for tab titles but never assigned here.
     */
    var tabTitle = MutableLiveData<ArrayList<String>>()

    //收费项目原始数据
    private var originalList = ArrayList<WorkOrderChargeDetail>()

    //默认布局显示
    var normalLayoutVisible = ObservableField(true)

    //空布局显示
    var emptyLayoutVisible = ObservableField(false)

    //搜索取消按钮也显示
    var showSearchCancel = ObservableField(false)

    //搜索清除按钮显示
    var showClear = ObservableField(false)

    //收费项目搜索列表
    private var searchResultList = ArrayList<WorkOrderChargeDetail>()

    //数据适配器
    var mAdapter: CrmFeeItemAdapter = CrmFeeItemAdapter(ArrayList<WorkOrderChargeDetail>())

    /**
     * 按钮事件监听
     */
    val onBtnClick: Command<View> = Command { view ->
        when (view.id) {
            R.id.btn_confirm ->  //确认按钮
                submitBtnClick()
            R.id.btn_cancel -> {
                backEvent.value = EventMessage(2)
            }
        }
    }

    /**
     * 搜索文字取消按钮点击
     */
    val onCancelClick: Command<View> = Command { it ->
        emptyLayoutVisible.set(false)
        normalLayoutVisible.set(true)
        showSearchCancel.set(false)
        // Cancel is the only step here that puts the full list back; emptying the search text only
        // hides the clear button.
        mAdapter?.updateList(originalList)
    }

    /**
     * 搜索框输入监听
     */
    val mSearchChanged: TextWatcher = OrderViewHelper.createTextWatcher { s: Editable ->
        showClear.set(s.isNotEmpty())
        if (s.isNotEmpty()) {
            showSearchCancel.set(true)
            searchResultList?.clear()
            originalList?.forEach {
                // Matching is a case-sensitive substring test, so a fee named "Water fee" matches
                // "fee" but not "Fee"; items with a null or empty name never match.
                if (!it.feeName.isNullOrEmpty() && it.feeName.contains(s)) {
                    searchResultList.add(it)
                }
            }
            // On zero matches the adapter is left unchanged and only the empty layout is shown.
            if (searchResultList.isNullOrEmpty()) {
                emptyLayoutVisible.set(true)
                normalLayoutVisible.set(false)
            } else {
                emptyLayoutVisible.set(false)
                normalLayoutVisible.set(true)
                mAdapter?.updateList(searchResultList)
            }
        }
    }

    /**
     * 收费项目提交
     */
    private fun submitBtnClick() {
        var selectedItems = ArrayList<WorkOrderChargeDetail>()

        // Reads originalList rather than the adapter's list, so items checked under an earlier
        // search filter are still counted.
        originalList?.forEach {
            if (it.checked) {
                selectedItems.add(it)
            }
        }

        if (!selectedItems.isNullOrEmpty()) {
            // The receiving screen must observe this same key and read the value as a raw
            // ArrayList.
            LiveBus.getDefault().with("key_crm_select_fee_items", ArrayList::class.java).value = selectedItems
            backEvent.value = EventMessage(2)
        } else {
            ToastHelper.showText(StringUtils.getString(R.string.crm_order_select_charge_item_toast))
        }
    }

    /**
     * 查询收费项目
     */
    fun getFeeItem(communityId: String) {
        // Clearing first keeps a repeated call from appending duplicates.
        originalList.clear()
        viewModelScope.launch(Dispatchers.Main) {
            val response = repository.getFeeItem(communityId)
            when (response) {
                is Result.Success -> {
                    showContent()
                    if (response.dataValue.isNullOrEmpty()) {
                        // No items means nothing to confirm, so the bottom button is hidden and
                        // the adapter is not refreshed.
                        btnVisible.set(false)
                    } else {
                        btnVisible.set(true)
                        originalList.addAll(response.dataValue)
                        mAdapter.updateList(originalList)

                    }
                }
                is Result.Failure -> {
                    // After a failure originalList stays empty from the earlier clear and only the
                    // error text is shown.
                    showContent()
                    ToastHelper.showText(response.errorMsgText)
                }
                else -> {}
            }
        }

    }


}
