/*
 * Builds the order list for an offline screen from locally cached pages, one page per call. Page 1
 * resets the accumulated adapterList and the load-more flag, then turns the cached page into its
 * records or a single placeholder item. Later pages only append records. Every call ends by
 * appending this page's items to adapterList and publishing that list through dataListLiveData,
 * while enableLoadMore tells the screen whether another page may follow. Calls belong on the main
 * thread, because both LiveData fields are updated with setValue.
 */
package com.taldabex.property.fm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.repository.FmBaseRepository

class FmOfflineOrderListViewModel : BaseViewModel<FmBaseRepository>(){
    //订单列表
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Grows across calls and is cleared only when page 1 is requested, so items accumulate in the
     * order pages are loaded.
     */
    var adapterList = ArrayList<BaseItemTypeBean>()
    /**
     * Starts true; page 1 sets it back to true, and an empty page sets it to false.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)

    /**
     * isSpaceData picks the space-order cache instead of the plan-order cache; pageNum reaches the
     * cache as a string, so 2 becomes "2".
     */
    fun getOrderList(pageNum: Int, communityIds: ArrayList<String>, orderTime: String?,isSpaceData:Boolean = false) {
        val itemList = ArrayList<BaseItemTypeBean>()
        if (pageNum == 1) {
            // Reset before loading, so a refresh starts from an empty list with load-more on.
            adapterList.clear()
            enableLoadMore.setValue(true)
            //这里查询离线缓存作为首页数据
            var baseBean : Any?
            if(isSpaceData){
                baseBean = OfflineOrderSync.getInstance()
                    .loadSpacePageData("S006", orderTime, pageNum.toString())
            }else{
                baseBean = OfflineOrderSync.getInstance()
                    .loadPlanPageData("S006", orderTime, pageNum.toString())
            }

            // A null cache gives a no-network placeholder and leaves load-more on, because the
            // placeholder keeps itemList non-empty.
            if (baseBean == null) {
                itemList.add(
                    CommonEmptyBean(
                        String.format(
                            Utils.getApp()
                                .getString(R.string.common_net_none_type_order),
                            Utils.getApp()
                                .getString(R.string.common_wait_to_do)
                        ),
                        R.drawable.common_icon_no_net
                    )
                )
            } else if (baseBean is CommonOrderListBean) {
                // Plan and space beans carry their records under different fields, hence two
                // branches; a bean of any other type adds nothing, so itemList stays empty and
                // load-more is turned off below.
                val orderListBean = baseBean
                val planPageData = orderListBean.planPageData
                // An empty first page turns load-more off here, because the empty-data placeholder
                // keeps itemList non-empty and the check below would not catch it.
                if (planPageData.records.isEmpty()) {
                    enableLoadMore.setValue(false)
                    itemList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_data_empty),
                            R.drawable.common_icon_empty_data
                        )
                    )
                }else{
                    itemList.addAll(planPageData.records)
                }

            } else if (baseBean is SpaceOrderListBean) {
                val orderListBean = baseBean
                val planPageData = orderListBean.spacePageData
                if (planPageData.records.isEmpty()) {
                    enableLoadMore.setValue(false)
                    itemList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_data_empty),
                            R.drawable.common_icon_empty_data
                        )
                    )
                }else{
                    itemList.addAll(planPageData.records)
                }
            }
        } else {
            // A null cache page, or one with no records, adds nothing, so the check below turns
            // load-more off.
            if(isSpaceData){
                val itemBean = OfflineOrderSync.getInstance()
                    .loadSpacePageData("S006", orderTime, pageNum.toString())
                if(null != itemBean){
                    val planPageData = itemBean.spacePageData
                    if(!planPageData.records.isEmpty()){
                        itemList.addAll(planPageData.records)
                    }
                }

            }else{
                val itemBean = OfflineOrderSync.getInstance()
                    .loadPlanPageData("S006", orderTime, pageNum.toString())
                if(null != itemBean){
                    val planPageData = itemBean.planPageData
                    if(!planPageData.records.isEmpty()){
                        // Only plan records go through fillOrdersFromRecords before being
                        // appended; space records are appended as loaded.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                        itemList.addAll(planPageData.records)
                    }
                }
            }

        }

        // An alias of adapterList rather than a copy, so the addAll below grows the accumulated
        // list.
        val dataList = adapterList
        if (itemList.isEmpty()) {
            enableLoadMore.setValue(false)
        } else {
            dataList.addAll(itemList)
        }

        // The same list instance is published on every call, now holding all items loaded since
        // page 1.
        dataListLiveData.setValue(dataList)
    }
}
