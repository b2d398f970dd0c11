/*
 * Loads the offline orders stored for one order source and shows them as a list or as an empty
 * view, and removes one order's offline data on request. loadOrderList asks the repository for the
 * orders and sets resultLayoutVisible and the shared emptyBean to match the outcome. It then
 * publishes that bean through observableEmptyBean and a fresh list through dataListLiveData.
 * handleOrderDetailAction deletes the order's stored files and drops the order from both sync
 * pages.
 */
package com.taldabex.commonlib.order.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.repository.OfflineDataRepository
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineOrderListViewModel : BaseViewModel<OfflineDataRepository>() {
    // Callers read these as properties or through getX()/setX() calls.
    val dataListLiveData = MutableLiveData<ArrayList<CommonOrderDetailData>>()
        /**
         * Renaming the getter's JVM name avoids a clash with getDataListLiveData() below, which
         * would otherwise compile to the same signature.
         */
        @JvmName("dataListLiveData") get

    fun getDataListLiveData() = dataListLiveData

    var adapterList: List<CommonOrderDetailData> = emptyList()
        /**
         * Both accessors are renamed for the same reason, so the explicit
         * getAdapterList/setAdapterList can coexist with the property.
         */
        @JvmName("adapterList") get
        @JvmName("adapterList") set

    fun getAdapterList() = adapterList

    fun setAdapterList(list: List<CommonOrderDetailData>) {
        adapterList = list
    }

    var resultLayoutVisible = ObservableField(true)
    /**
     * The empty-state text is resolved once, when the view model is built, from the application
     * context.
     */
    var emptyBean = CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
        @JvmName("emptyBean") get

    fun getEmptyBean() = emptyBean
    /**
     * Holds nothing until loadOrderList first completes and sets emptyBean into it.
     */
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    fun handleOrderDetailAction(
        orderSourceCode: String,
        orderDetail: CommonOrderDetailData
    ) {
        // The info file is removed by source and order code, and the offline files by source, id
        // and code.
        OfflineOrderStore.getInstance().deleteOrderInfoFile(orderSourceCode, orderDetail.code)
        OfflineOrderStore.getInstance().deleteOfflineFile(orderSourceCode, orderDetail.id, null, null, orderDetail.code)

        //移除我的行程离线数据
        OfflineOrderSync.getInstance().removeOrderFromPlanPage(orderSourceCode, orderDetail.id)
        //移除我的事项离线数据
        OfflineOrderSync.getInstance().removeOrderFromSpacePage(orderSourceCode, orderDetail.id)
    }

    /**
     * Builds a new list for each load, leaving the list observers already hold untouched.
     * Assigning it to dataListLiveData is what notifies observers.
     */
    fun loadOrderList(orderSourceCode: String) {
        // The Main dispatcher keeps the LiveData assignment at the end on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val loadOrderResult = repository.getOfflineOrders(orderSourceCode)
            val dataListBean = ArrayList<CommonOrderDetailData>()
            if (loadOrderResult.isEmpty()) {
                //空数据视图
                resultLayoutVisible.set(false)
                emptyBean.emptyLayoutVisible = true
            } else {
                //显示数据视图
                resultLayoutVisible.set(true)
                emptyBean.emptyLayoutVisible = false
                dataListBean.addAll(loadOrderResult)
            }


            // Both outputs are published after the branch, so either outcome updates the empty
            // view and the list together.
            observableEmptyBean.set(emptyBean)
            dataListLiveData.value = dataListBean
        }

    }
}
