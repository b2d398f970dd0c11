/*
 * Builds the paged offline order list from OfflineOrderSync, reading either plan data or space
 * data. Each getOrderList call loads one page synchronously. Page 1 resets adapterList and
 * enableLoadMore and can insert an empty-state or no-network placeholder, while later pages only
 * append records. Results build up in adapterList, which is posted whole to dataListLiveData.
 * enableLoadMore turns false once a page yields nothing. Pages must be requested in order starting
 * at 1, because later pages append to what page 1 reset.
 */
package com.taldabex.fire.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.AppBase
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.fire.R

class FireOfflineOrderListViewModel : BaseViewModel<AppBase>() {

    //实际加载到的数据
    var adapterList: ArrayList<BaseItemTypeBean> = ArrayList()
    //数据变动通知
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    //保留是否还能加载更多
    val enableLoadMore = MutableLiveData<Boolean>(true)

    /**
     * orderTime and the page number are passed straight to the loaders. isSpaceData picks the
     * space loader instead of the plan loader. Because a LiveData value is set directly, the call
     * must run on the main thread.
     */
    fun getOrderList(
        pageNum: Int,
        communityIds: ArrayList<String>,
        orderTime: String?,
        isSpaceData: Boolean = false
    ) {
        // Holds only this page's items, which are merged into adapterList at the end.
        val dataList: ArrayList<BaseItemTypeBean> = ArrayList()
        if (pageNum == 1) {
            //第一页数据
            adapterList.clear()
            // Reset on every first-page load, so a refresh after reaching the end can load more
            // pages again.
            enableLoadMore.value = true
            // The result is typed Any?, so the branches below tell the plan bean from the space
            // bean by type check.
            var data: Any? = if (isSpaceData) {
                OfflineOrderSync.instance.loadSpacePageData(
                    "S018",
                    orderTime,
                    pageNum.toString()
                )
            } else {
                OfflineOrderSync.instance.loadPlanPageData(
                    "S018",
                    orderTime,
                    pageNum.toString()
                )
            }
            // A null result gets a no-network placeholder. The placeholder makes dataList
            // non-empty, so enableLoadMore keeps the true value set above.
            if (data == null) {
                //加载数据错误
                val emptyTip = Utils.getApp()
                    .getString(R.string.common_net_none_type_order)

                dataList.add(
                    CommonEmptyBean(
                        String.format(emptyTip, Utils.getApp().getString(R.string.common_wait_to_do)),
                        R.drawable.common_icon_no_net
                    )
                )

            } else if (data is CommonOrderListBean) {
                // The empty-state placeholder is a BaseItemTypeBean and sits in the same list that
                // would otherwise hold order records.
                if (data.planPageData.records.isEmpty()) {
                    enableLoadMore.value = false
                    val emptyTip = Utils.getApp()
                        .getString(R.string.common_data_empty)
                    dataList.add(CommonEmptyBean(emptyTip, R.drawable.common_icon_empty_data))
                } else {
                    dataList.addAll(data.planPageData.records)
                }
            }else if (data is SpaceOrderListBean) {
                if (data.spacePageData.records.isEmpty()) {
                    enableLoadMore.value = false
                    val emptyTip = Utils.getApp()
                        .getString(R.string.common_data_empty)
                    dataList.add(CommonEmptyBean(emptyTip, R.drawable.common_icon_empty_data))
                } else {
                    dataList.addAll(data.spacePageData.records)
                }
            }
        } else {
            // Later pages never add a placeholder. A null or empty page leaves dataList empty,
            // which turns off load more below.
            val orderSync = OfflineOrderSync.instance
            if (isSpaceData) {
                val pageData = orderSync.loadSpacePageData(
                    "S018",
                    orderTime,
                    pageNum.toString()
                )
                pageData?.let {
                    if (!it.spacePageData.records.isEmpty()) {
                        dataList.addAll(it.spacePageData.records)
                    }
                }
            } else {
                val pageData =
                    orderSync.loadPlanPageData("S018", orderTime, pageNum.toString())
                pageData?.let {
                    if (!it.planPageData.records.isEmpty()) {
                        // Only plan records go through fillOrdersFromRecords before they are
                        // shown; space records are added as loaded.
                        orderSync.fillOrdersFromRecords(it.planPageData.records)
                        dataList.addAll(it.planPageData.records)
                    }
                }
            }
        }

        // Example: page 3 returns zero records, so enableLoadMore becomes false and the unchanged
        // adapterList is posted again.
        if (dataList.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(dataList)
        }

        // The same ArrayList instance is posted on every call, and observers receive the whole
        // accumulated list.
        dataListLiveData.value = adapterList
    }


}
