/*
 * Builds the enterprise offline order list page by page from OfflineOrderSync, reading either
 * space-page or plan-page data under "S024". Page 1 resets the accumulated list and load-more, and
 * it shows a placeholder item when the store returns null or no records. Later pages only append
 * records. adapterList collects every page, and the same instance is posted to dataListLiveData
 * after each call. enableLoadMore tells the UI whether to request further pages.
 */
package com.taldabex.enterprise.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.AppBase
import app.sync.OfflineOrderSync
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.enterprise.R
import com.blankj.utilcode.util.Utils
class EnterpriseOfflineOrderListViewModel:BaseViewModel<AppBase>() {
    /**
     * This list collects every page since the last page 1 and is posted by reference each time, so
     * observers always receive the same instance.
     */
    var adapterList: ArrayList<BaseItemTypeBean> = ArrayList()
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    val enableLoadMore = MutableLiveData<Boolean>(true)
    fun getOrderList(
        page: Int,
        communityIds: ArrayList<String>,
        orderTime: String?,
        isSpaceData: Boolean = false
    ) {
        // Holds only this call's items. Whether it is empty at the end decides whether load-more
        // is turned off.
        val pageItems = ArrayList<BaseItemTypeBean>()
        if (page == 1) {
            // Page 1 replaces the list instead of adding to it, and it turns load-more back on.
            adapterList.clear()
            enableLoadMore.value = true
            if (isSpaceData) {
                //点检或巡检
                val offlineList = OfflineOrderSync.instance.loadSpacePageData(
                    "S024",
                    orderTime,
                    page.toString()
                )
                // A null result adds a no-network placeholder, built by formatting
                // common_wait_to_do into common_net_none_type_order. The placeholder counts as an
                // item, so on page 1 with null data enableLoadMore stays true.
                if (offlineList == null) {
                    val tip = Utils.getApp().getString(R.string.common_net_none_type_order).format(
                        Utils.getApp().getString(
                            R.string.common_wait_to_do
                        )
                    )
                    pageItems.add(
                        CommonEmptyBean(
                            tip,
                            R.drawable.common_icon_no_net
                        )
                    )
                } else {

                    // Only SpaceOrderListBean is handled. Any other type adds nothing, so the
                    // final check turns load-more off.
                    when (offlineList) {
                        is SpaceOrderListBean -> {
                            // No records turns load-more off and adds an empty-data placeholder.
                            // That one item then goes into adapterList at the end.
                            if (offlineList.spacePageData.records.isEmpty()) {
                                enableLoadMore.value = false
                                val emptyBean = CommonEmptyBean(
                                    Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data
                                )
                                pageItems.add(emptyBean)
                            } else {
                                pageItems.addAll(offlineList.spacePageData.records)
                            }

                        }
                    }
                }
            } else {
                //计划内工单
                val offlineList = OfflineOrderSync.instance.loadPlanPageData(
                    "S024",
                    orderTime,
                    page.toString()
                )
                if (offlineList == null) {
                    val tip = Utils.getApp().getString(R.string.common_net_none_type_order).format(
                        Utils.getApp().getString(
                            R.string.common_wait_to_do
                        )
                    )
                    pageItems.add(
                        CommonEmptyBean(
                            tip,
                            R.drawable.common_icon_no_net
                        )
                    )
                } else {

                    when (offlineList) {
                        is CommonOrderListBean -> {
                            if (offlineList.planPageData.records.isEmpty()) {
                                enableLoadMore.value = false
                                val emptyBean = CommonEmptyBean(
                                    Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data
                                )
                                pageItems.add(emptyBean)
                            } else {
                                pageItems.addAll(offlineList.planPageData.records)
                            }
                        }
                    }
                }
            }

        } else {
            // Later pages never add placeholders. A null result, another type or empty records
            // leaves pageItems empty, so load-more is turned off. For example, if page 3 has no
            // records, adapterList stays the same and is posted again.
            if (isSpaceData) {
                //点检或巡检
                val offlineList = OfflineOrderSync.instance.loadSpacePageData(
                    "S024",
                    orderTime,
                    page.toString()
                )
                if (offlineList != null) {
                    if (offlineList is SpaceOrderListBean) {
                        val pageData = offlineList.spacePageData
                        if (pageData.records.isEmpty()) {
                            //继续下取

                        } else {
                            pageItems.addAll(pageData.records)
                        }
                    }
                }

            } else {
                //计划内工单
                val offlineList = OfflineOrderSync.instance.loadPlanPageData(
                    "S024",
                    orderTime,
                    page.toString()
                )
                if (offlineList != null) {
                    if (offlineList is CommonOrderListBean) {
                        val pageData = offlineList.planPageData
                        if (pageData.records.isEmpty()) {
                            //继续下取

                        } else {
                            // Only plan records from page 2 onward go through
                            // fillOrdersFromRecords before being added. Page 1 and space records
                            // are added as loaded.
                            OfflineOrderSync.instance.fillOrdersFromRecords(pageData.records)
                            pageItems.addAll(pageData.records)
                        }
                    }
                }
            }
        }
        // Any page that contributes no items disables load more. Page 1 sets it back to true.
        if (pageItems.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(pageItems)
        }
        // The list is posted even when nothing was added, so observers still get an update after
        // an empty page.
        dataListLiveData.value = adapterList
    }
}
