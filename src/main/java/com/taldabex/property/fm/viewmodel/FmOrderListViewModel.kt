/*
 * Loads pages of FM orders (plan orders or space orders) from the repository into one shared list,
 * `adapterList`, and republishes that list through `dataListLiveData` after every change. Page 1
 * clears the list and, on tab 3, first inserts an upload header; later pages append to it.
 * `processEmptyView` then adds either an empty placeholder or an "all loaded" footer and sets
 * `enableLoadMore`. Tab badge counts, the refresh signal, the grab-removal signal and the upload
 * red dot are sent through `LiveBus` keys rather than through fields of this class. Grabbing an
 * order removes its row, and a cache-based path builds the list from `OfflineOrderSync` pages
 * instead of the network.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.repository.FmMainRepository

import app.result.Result
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmOrderListViewModel : BaseViewModel<FmMainRepository>() {
    private var netRefresh = true //默认是网络刷新
    /**
     * The single backing list for the screen. `getOrderList`, `getSpaceOrderList`, `grabOrder` and
     * `processNetNoneLoad` all change this same instance in place rather than building a new one,
     * so the order in which their responses arrive decides what the list holds.
     */
    var adapterList = arrayListOf<BaseItemTypeBean>()
    /**
     * Always set to the `adapterList` instance itself. `LiveData.setValue` notifies observers even
     * when the reference is unchanged, so each publish still reaches the UI.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>() //列表数据
    /**
     * Starts true. It is recomputed from the page numbers after each successful load and forced to
     * false when a cached page comes back empty.
     */
    val enableLoadMore = MutableLiveData(true)


    /**
     * Uses the repository's callback form rather than a coroutine. The loading state is cleared
     * before the result is inspected, so it is cleared whatever the outcome.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                // On success no local row is touched; the list is expected to reload from this
                // refresh signal.
                LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value = true
            }

            // In effect only `Failure` shows a toast; any other non-success result is ignored
            // silently.
            if (it !is Result.Success<*> && it is Result.Failure) {
                ToastHelper.showText(it.getErrorMsgText())
            }
        }
    }

    /**
     * `pageNum` is 1-based: 1 resets the list and the tab counts, while any other value appends.
     * `showLoading` only controls the spinner; `showContent` runs on both success and failure.
     */
    fun getOrderList(tabType: Int, pageNum: Int, orderFilterBean: CrmOrderFilterBean? , orderTime: String, showLoading: Boolean) {
        // The FM menu id from the filter store is copied into the application before the request.
        // An empty or null id leaves the previous value in place.
        val customerCode = OrderFilterStore.getMenuId(OrderModule.FM)
        if (!customerCode.isNullOrEmpty()) {
            BaseApplication.setMenuId(customerCode)
        }

        if (showLoading)
            showLoading()

        viewModelScope.launch {
            when (val result = repository.getOrderList(tabType, pageNum, orderFilterBean , orderTime)) {
                is Result.Success -> {
                    showContent()

                    // An alias rather than a copy, so every change below edits `adapterList`
                    // directly.
                    val tempList: ArrayList<BaseItemTypeBean> = adapterList
                    // On page 1 the old rows are dropped. On tab 3 the upload header then becomes
                    // row 0, ahead of the server records.
                    if (pageNum == 1) {
                        tempList!!.clear()
                        addOfflineOrder(tabType, tempList!!)
                    }

                    // If dataValue is any other type, reading it here throws ClassCastException
                    // inside the coroutine.
                    val data: CommonOrderListBean = result.dataValue
                    val dataList = data.planPageData
                    if (!dataList.records.isNullOrEmpty()) {
                        // Records go through `OfflineOrderSync` before they are shown. The
                        // space-order path below has no such step.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(dataList.records)
                        tempList!!.addAll(dataList.records)
                    }

                    // Counts come only with the first page. Example: with tab 1 and grabCount "4",
                    // the "grabCount" badge receives "4" and the other badges are left unchanged.
                    if (pageNum == 1)
                        processTabCount(tabType, data.allCount, data.grabCount, data.pendingCount)

                    // Must run after the records are appended, because it decides between an empty
                    // view and a footer from the final list contents.
                    processEmptyView(
                        tempList,
                        tabType,
                        dataList.current,
                        dataList.pages,
                        isSpaceData = false
                    )
                    dataListLiveData.value = tempList
                }
                is Result.Failure -> {
                    showContent()
                    //网络错误处理
                    if (pageNum == 1 && adapterList.isEmpty()) {
                        showEmptyView(adapterList, tabType)
                        dataListLiveData.value = adapterList
                    }

                    ToastHelper.showText(result.getErrorMsgText())
                }
                else -> {}
            }

        }

    }

    /**
     * Same flow as `getOrderList`, but it reads `spacePageData` and does not set the menu id or
     * sync the records. On failure it leaves the list untouched, even when it is empty.
     */
    fun getSpaceOrderList(tabType: Int, pageNum: Int, orderFilterBean: CrmOrderFilterBean?,
                          orderTime: String, showLoading: Boolean) {
        if (showLoading)
            showLoading()

        viewModelScope.launch {
            when (val result = repository.getSpaceOrderList(tabType, pageNum, orderFilterBean, orderTime)) {
                is Result.Success -> {
                    showContent()
                    val tempList: ArrayList<BaseItemTypeBean> = adapterList
                    if (pageNum == 1) {
                        tempList!!.clear()
                        addOfflineOrder(tabType, tempList!!)
                    }

                    val spaceOrderListBean: SpaceOrderListBean =
                        result.dataValue
                    val dataList = spaceOrderListBean.spacePageData
                    if (!dataList.records.isNullOrEmpty())
                        tempList!!.addAll(dataList.records)

                    if (pageNum == 1) {
                        processTabCount(
                            tabType, spaceOrderListBean.allCount, spaceOrderListBean.grabCount,
                            spaceOrderListBean.pendingCount
                        )
                    }

                    processEmptyView(
                        tempList,
                        tabType,
                        dataList.current,
                        dataList.pages,
                        true
                    )

                    dataListLiveData.value = tempList
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.getErrorMsgText())
                }
                else -> {}
            }

        }

    }

    /**
     * position is the row's index in adapterList at the tap; the row is found again when the response comes.
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The row object is captured now, because a refresh can reorder or clear `adapterList`
        // while the grab request is in flight.
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // The row is found by identity, not by equality. If a refresh replaced it,
                    // `current` is -1 and nothing is removed. An out-of-range `position` gives a
                    // null item and likewise removes nothing.
                    val current = adapterList.indexOfFirst { it === item }
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    val operationResult: OrderOperationResult =
                        result.dataValue
                    // A message from the server takes priority over the generic grab-success text.
                    if (TextUtils.isEmpty(operationResult.msg)) {
                        ToastHelper.showText(
                            Utils.getApp().getString(
                                R.string
                                    .common_order_grab_success
                            )
                        )
                    } else {
                        ToastHelper.showText(operationResult.msg)
                    }
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.getErrorMsgText())
                }
                else -> {}
            }
        }


    }

    /**
     * 处理空视图同时控制分页
     * 不考虑网络异常
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>, tabType: Int,
        current: Int, pages: Int,
        isSpaceData: Boolean = false
    ) {
        // Example: current 2, pages 5 gives true; current 5, pages 5 gives false and, for a
        // non-empty list, the footer branch below.
        enableLoadMore.value = current < pages
        //空数据判断，不考虑网络异常情况
        if (tempList.isNullOrEmpty()) {
            showEmptyView(tempList, tabType)
        } else {
            if (current >= pages) {
                // A footer is added only when `contains` finds none. This depends on
                // `CommonFooterBean` equality matching the footer added earlier, which keeps
                // repeated last-page loads from stacking footers.
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(
                        CommonFooterBean(
                            Utils.getApp()
                                .getString(R.string.common_list_load_all)
                        )
                    )
                }

            }
        }
    }

    /**
     * 无网络时从本地加载列表数据
     */
    private fun processNetNoneLoad(
        pageNum: Int, tabType: Int, orderTime: String,
        isSpaceData: Boolean = false
    ) {
        // Builds the list from cached pages instead of the network. Only tab 2 and pages after the
        // first read cached orders; tabs 0 and 1 show a no-network placeholder, and tab 3 and
        // higher show the upload header plus that placeholder. Rows are collected in `tempList`
        // and appended to `adapterList` at the end.
        val tempList: ArrayList<BaseItemTypeBean> = ArrayList()
        if (pageNum == 1) {
            // Both are cleared: the value held by the LiveData and `adapterList`, which are
            // normally the same instance.
            dataListLiveData.value?.clear()
            adapterList!!.clear()
            when (tabType) {
                0 -> { //全部
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.common_order_all_tab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }
                1 -> { //待抢单
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.common_need_to_grab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )

                }
                2 -> { //待处理
                    //先拿到本地加载的数据
                    var offineBean: Any? = if (isSpaceData) {
                        // The result is typed `Any?`, so the type checks below pick the plan or
                        // space branch. The first argument is the fixed code "S006", and the page
                        // number is passed as a string.
                        OfflineOrderSync.getInstance()
                            .loadSpacePageData("S006", orderTime,
                                pageNum.toString()
                            )
                    } else {
                        OfflineOrderSync.getInstance()
                            .loadPlanPageData("S006", orderTime,
                                pageNum.toString()
                            )
                    }

                    // No cached page means the no-network placeholder for the pending tab, and
                    // load-more is left as it was.
                    if (offineBean == null) {
                        tempList.add(
                            CommonEmptyBean(
                                String.format(
                                    Utils.getApp()
                                        .getString(R.string.common_net_none_type_order),
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ),
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else if (offineBean is CommonOrderListBean) {
                        val data: CommonOrderListBean = offineBean!!
                        val dataList = data.planPageData
                        // An empty cached page turns paging off and shows the generic empty
                        // placeholder instead of the no-network one.
                        if (dataList.records.isNullOrEmpty()) {
                            enableLoadMore.value = false
                            tempList.add(
                                CommonEmptyBean(
                                    Utils.getApp()
                                        .getString(R.string.common_data_empty),
                                    R.drawable.common_icon_empty_data
                                )
                            )
                        } else {
                            tempList.addAll(dataList.records)
                        }
                        if (pageNum == 1)
                            processTabCount(tabType, "0", "0", data.pendingCount)

                        // The pending count is also written to the "allCount" badge. Example:
                        // pendingCount "5" makes both the pending badge and the all badge read
                        // "5", since only pending orders are available from the cache.
                        processTabCount(0, "0", "0", data.pendingCount)

                    } else if (offineBean is SpaceOrderListBean) {
                        val spaceOrderListBean: SpaceOrderListBean = offineBean!!
                        val dataList = spaceOrderListBean.spacePageData
                        if (dataList.records.isNullOrEmpty()) {
                            enableLoadMore.value = false
                            tempList.add(
                                CommonEmptyBean(
                                    Utils.getApp()
                                        .getString(R.string.common_data_empty),
                                    R.drawable.common_icon_empty_data
                                )
                            )
                        } else {
                            tempList.addAll(dataList.records)
                        }

                        if (pageNum == 1)
                            processTabCount(tabType, "0", "0", spaceOrderListBean.pendingCount)

                        processTabCount(0, "0", "0", spaceOrderListBean.pendingCount)


                    }

                }
                else -> {
                    // For tab 3 this puts the upload header ahead of the placeholder; other tab
                    // values here get only the placeholder.
                    addOfflineOrder(tabType, tempList)
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_have_done)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }

            }
        } else { //page > 1

            // For later pages, a null or empty cached page adds nothing, which turns off load-more
            // further down.
            if (isSpaceData) {
                var offineBean: SpaceOrderListBean? = OfflineOrderSync.getInstance()
                    .loadSpacePageData("S006", orderTime,
                        pageNum.toString()
                    )
                if (null != offineBean) {
                    val spaceOrderListBean: SpaceOrderListBean = offineBean!!
                    val dataList = spaceOrderListBean.spacePageData
                    if (!dataList.records.isNullOrEmpty()) {
                        tempList.addAll(dataList.records)
                    }

                }

            } else {
                var offineBean: CommonOrderListBean? = OfflineOrderSync.getInstance()
                    .loadPlanPageData("S006", orderTime,
                        pageNum.toString()
                    )
                if (null != offineBean) {
                    val data: CommonOrderListBean = offineBean!!
                    val dataList = data.planPageData
                    if (!dataList.records.isNullOrEmpty()) {
                        // As on the network plan path, cached plan records are passed to
                        // `fillOrdersFromRecords` before being shown; cached space records are
                        // not.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(dataList.records)
                        tempList.addAll(dataList.records)
                    }

                }
            }

        }


        val allAdapterList = adapterList

        // An empty batch stops paging. In the page-1 branches `tempList` always gets at least a
        // placeholder, so this mainly affects later pages.
        if (tempList.isNullOrEmpty()) {
            enableLoadMore.value = false
        } else {
            allAdapterList.addAll(tempList)
        }

        dataListLiveData.value = allAdapterList
    }

    /**
     * 刷新统计的数量
     */
    private fun processTabCount(
        tabType: Int, allCount: String, grabCount: String,
        pendingCount: String
    ) {
        // Each tab updates only its own badge key, and any tab value outside 0–2 updates nothing.
        // Counts stay strings, exactly as received.
        when (tabType) {
            2 -> {
                val pendingCountLiveBus: MutableLiveData<String> =
                    LiveBus.getInstance().getOrCreate("pendingCount",
                        String::class.java
                    )
                pendingCountLiveBus.value = pendingCount
            }
            1 -> {
                val grabCountLiveBus: MutableLiveData<String> =
                    LiveBus.getInstance().getOrCreate("grabCount",
                        String::class.java
                    )
                grabCountLiveBus.value = grabCount
            }
            0 -> {
                val allCountLiveBus: MutableLiveData<String> =
                    LiveBus.getInstance().getOrCreate("allCount",
                        String::class.java
                    )
                allCountLiveBus.value = allCount
            }
        }
    }

    fun addOfflineOrder(tabType: Int, list: java.util.ArrayList<BaseItemTypeBean>) {
        // Only tab 3 gets the header. The red-dot flag is set on every call, from whether any
        // filtered offline orders exist.
        if (tabType == 3) {
            val offlineDataRepository: OfflineDataRepository = OfflineDataRepository()
            val offlineList =
                offlineDataRepository.getFilteredOfflineOrders("S006")
            var offineRequestLiveBus: MutableLiveData<Boolean> =
                LiveBus.getInstance().getOrCreate(
                    "redCircleVisible",
                    Boolean::class.java
                )
            offineRequestLiveBus.value = !offlineList.isNullOrEmpty()
            // The header always goes to index 0, even when the list already has rows. Example: two
            // pending offline orders give the label "(2)", and zero orders give "(0)".
            list.add(
                0,
                SyncUploadBean(
                    Utils.getApp()
                        .getString(R.string.common_offline_to_upload_order),
                    Utils.getApp().getString(R.string.common_upload),
                    "(${offlineList.size})",
                    ""
                )
            )

        }


    }

    private fun removeItemByPosition(position: Int) {

        //更新ui
        val newList: ArrayList<BaseItemTypeBean> = adapterList!!
        // The caller must pass an index that is valid for the current `adapterList`, as
        // `grabOrder` does after its identity lookup. Removing the row is followed by a value of 1
        // on the grab-removal key, so listeners can lower their count by one.
        newList.removeAt(position)
        dataListLiveData.value = newList

        //抢单后移除 数量要更新
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1

    }

    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        // Only tabs 0–3 get a placeholder; any other tab value leaves the list empty.
        when (tabType) {
            0 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_data_empty)
                    )
                )
            }
            1 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp()
                            .getString(R.string.common_none_need_to_grab_order)
                    )
                )
            }
            2 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp()
                            .getString(R.string.common_none_need_to_deal_order)
                    )
                )
            }
            3 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp()
                            .getString(R.string.common_none_handled_order)
                    )
                )
            }
        }
    }

}
