/*
 * Loads offline work orders page by page from OfflineOrderSync and publishes the growing row list
 * to the UI. getOrderList reads either plan or space data, depending on isSpaceData. A call with
 * pageNum 1 clears adapterList and re-enables load-more, and later pages append to the same list,
 * so page 1 must be requested first after any filter change. Every call reposts that same list
 * object through dataListLiveData, and enableLoadMore tells the list when to stop paging.
 */
package com.taldabex.property.em.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.em.R
import com.taldabex.property.em.repository.EmBaseRepository

import app.sync.OfflineOrderSync

import java.util.ArrayList

class EmOfflineOrderListViewModel : BaseViewModel<EmBaseRepository>() {

    /**
     * Holds the rows of every page loaded since the last page-1 call; dataListLiveData is always
     * handed this same instance rather than a copy.
     */
    var adapterList = arrayListOf<BaseItemTypeBean>()

    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()

    /**
     * Starts true and is reset to true on page 1; it turns false once a page yields no rows or
     * page 1 has empty records.
     */
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getOrderList(
        pageNum: Int,
        communityIds: ArrayList<String>,
        orderTime: String?,
        isSpaceData: Boolean = false
    ) {
        val tempList = arrayListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            adapterList.clear()
            enableLoadMore.value = true
            // Typed Any? because the plan and space loaders return different bean types, which the
            // is-checks below tell apart.
            val bean: Any? =
                if (isSpaceData) {
                    OfflineOrderSync.instance.loadSpacePageData("S016", orderTime, pageNum.toString())
                } else {
                    OfflineOrderSync.instance.loadPlanPageData("S016", orderTime, pageNum.toString())
                }
            // A null page 1 means no offline package; the no-network placeholder keeps tempList
            // non-empty, so load-more stays on.
            if (bean == null) {
                // 断网，无离线包数据
                tempList.add(
                    CommonEmptyBean(
                        String.format(
                            Utils.getApp().getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.common_wait_to_do)
                        ), R.drawable.common_icon_no_net
                    )
                )
            } else if (bean is CommonOrderListBean) {
                val orderListBean =
                    bean
                val planPageDataBean = orderListBean.planPageData
                // The placeholder row keeps tempList non-empty, so load-more has to be turned off
                // here; the check at the end would not catch it.
                if (planPageDataBean.records.isNullOrEmpty()) {
                    enableLoadMore.value = false
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_data_empty),
                            R.drawable.common_icon_empty_data
                        )
                    )
                } else {
                    tempList.addAll(planPageDataBean.records)
                }
            } else if (bean is SpaceOrderListBean) {
                val orderListBean =
                    bean
                val spacePageDataBean = orderListBean.spacePageData
                if (spacePageDataBean.records.isNullOrEmpty()) {
                    enableLoadMore.value = false
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_data_empty),
                            R.drawable.common_icon_empty_data
                        )
                    )
                } else {
                    tempList.addAll(spacePageDataBean.records)
                }
            }
        } else {
            // On later pages a null or empty result adds nothing and no placeholder, which leaves
            // tempList empty so the final step stops load-more.
            if (isSpaceData) {
                val spaceOrderListBean: SpaceOrderListBean? =
                    OfflineOrderSync.instance.loadSpacePageData("S016", orderTime, pageNum.toString())
                val spacePageDataBean = spaceOrderListBean?.spacePageData
                if (spacePageDataBean != null && !spacePageDataBean.records.isNullOrEmpty()) {
                    tempList.addAll(spacePageDataBean.records)
                }
            } else {
                val orderListBean: CommonOrderListBean? =
                    OfflineOrderSync.instance.loadPlanPageData("S016", orderTime, pageNum.toString())
                val planPageDataBean = orderListBean?.planPageData
                if (planPageDataBean != null && !planPageDataBean.records.isNullOrEmpty()) {
                    // Only the plan branch passes its records to fillOrdersFromRecords before they
                    // become rows.
                    OfflineOrderSync.instance.fillOrdersFromRecords(planPageDataBean.records)
                    tempList.addAll(planPageDataBean.records)
                }
            }
        }
        // Example: page 1 brings 10 records and adapterList holds 10; page 2 brings none, so
        // enableLoadMore becomes false and the unchanged 10 rows are posted again.
        adapterList.apply {
            if (tempList.isEmpty()) enableLoadMore.value = false else addAll(tempList)
        }
        // Assigning LiveData.value must happen on the main thread, so this method must be called
        // from there.
        dataListLiveData.value = adapterList
    }
}
