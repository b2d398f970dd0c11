/*
 * Holds the meter order list for three tabs and fills it either from a network repository call or,
 * for tab 2, from grouped records in the local database. getOrderList is the single entry point:
 * it first stores the filter, then routes the request to the offline, no-network or network path.
 * Each path merges the page into the list held by dataListLiveData, clearing it on page 1, and
 * posts it back. processEmptyView then adds an empty-state or footer item and sets enableLoadMore.
 * Tab counts go out through LiveBus keys, and originalList keeps a copy of the latest list built
 * outside search mode.
 */
package com.taldabex.property.meter.viewmodel


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.repository.MeterMainRepository
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.result.Result
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeterFoldListViewModel : BaseViewModel<MeterMainRepository>() {

    /**
     * Filter of the most recent getOrderList call; processTabCount reads its booleanSearch flag to
     * decide whether a count may be stored.
     */
    var sOrderFilterBean: MeterFilterBean? = null

    var adapterList: List<BaseItemTypeBean> = emptyList()

    /**
     * 列表数据
     */
    val dataListLiveData: MutableLiveData<ArrayList<BaseItemTypeBean>> = MutableLiveData()

    /**
     * 控制是否可以加载更多(当前是有更多时传true为了兼容内部的加载更多view展示)
     */
    val enableLoadMore = MutableLiveData(true)

    /**
     * 第一页请求时记录的网络状态，有网时后续分页仍走网络接口
     */
    private var netRefresh = true

    /**
     * 记录tab count 值
     */
    val tabCountMap = hashMapOf<Int, String>()

    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: MeterFilterBean,
        showLoading: Boolean
    ) {
        // Stored before any branch, so processTabCount sees the filter for this request on every
        // path, including the offline tab.
        sOrderFilterBean = orderFilterBean
        val menuId = OrderFilterStore.getMenuId(OrderModule.METER)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        if (tabType == 2) {
            //离线数据
            doOfflineData(pageNum, orderFilterBean)
            return
        }
        // netRefresh is sampled only on page 1, so a list whose first page loaded online keeps
        // paging through the network even if the connection drops later.
        if (pageNum == 1) {
            //刚开始如果无网，默认展示无网状态
            netRefresh = NetworkUtils.isConnected()
        }
        if (!NetworkUtils.isConnected() && !netRefresh) {
            //无网且第一页请求时也无网，展示无网状态
            processNetNoneLoad(pageNum, tabType, orderFilterBean.booleanSearch)
            return
        }
        if (showLoading) showLoading()
        // The repository call is a suspend call, and the code after it updates LiveData directly,
        // so this coroutine runs on Main.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getOrderList(tabType, pageNum, orderFilterBean)

            when (result) {
                is Result.Success -> {
                    showContent()

                    //正确获取数据
                    var value = dataListLiveData.value
                    // With no list yet, a fresh one is started whatever the page number; an
                    // existing list is cleared only for page 1, and later pages append to it.
                    if (value == null) {
                        value = arrayListOf()
                    } else if (pageNum == 1) {
                        if (!orderFilterBean.booleanSearch) {
                            originalList.clear()
                        }
                        //下拉刷新数据
                        value.clear()
                    }
                    val records = result.dataValue.records
                    if (!records.isNullOrEmpty()) {
                        value.addAll(records)
                        // Each record carries the total count for its tab, so the first record is
                        // enough, e.g. records[0].count "12" publishes "12" for the tab.
                        processTabCount(tabType, records[0].count)
                    } else {
                        processTabCount(tabType, "0")
                    }
                    processEmptyView(
                        value,
                        tabType,
                        result.dataValue.current,
                        result.dataValue.pages
                    )
                    // originalList is rebuilt as a full copy of the merged list, so it stays equal
                    // to the non-search view after every page.
                    if (!orderFilterBean.booleanSearch) {
                        originalList.clear()
                        originalList.addAll(value)
                    }
                    dataListLiveData.value = value
                }

                is Result.Failure -> {
                    showContent()
                    //接口报错
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    fun processTabCount(tabType: Int, allCount: String, isAddMap: Boolean = true) {
        // A null sOrderFilterBean makes the comparison false, so the count is published but not
        // stored.
        if (isAddMap && sOrderFilterBean?.booleanSearch == false) {
            tabCountMap[tabType] = allCount
        }
        // Tab types other than 0, 1 and 2 are neither published nor rejected; they only reach the
        // map.
        if (tabType == 0) {
            LiveBus.getInstance().getOrCreate("unReadCount", String::class.java).value = allCount
        } else if (tabType == 1) {
            LiveBus.getInstance().getOrCreate("ReadCount", String::class.java).value = allCount
        } else if (tabType == 2) {
            LiveBus.getInstance().getOrCreate("MeterOffline", String::class.java).value = allCount
        }

    }

    /**
     * 未搜索时的原始列表
     */
    var originalList = ArrayList<BaseItemTypeBean>()

    private fun doOfflineData(pageNum: Int, orderFilterBean: MeterFilterBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The database read runs on IO, and the list work switches to Main because it updates
            // LiveData.
            val offlineDatas = repository.getListGroupByDb(orderFilterBean)
            withContext(Dispatchers.Main) {
                var value = dataListLiveData.value
                if (value == null) {
                    value = arrayListOf()
                } else if (pageNum == 1) {
                    if (!orderFilterBean.booleanSearch) {
                        originalList.clear()
                    }
                    //下拉刷新数据
                    value.clear()
                }
                if (offlineDatas.isNullOrEmpty()) {
                    processTabCount(2, "0")
                } else {
                    value.addAll(offlineDatas)
                    var updateCount = 0
                    var allUpdateCount = 0
                    // Two totals come from the groups: sum per group drives the tab badge, and
                    // updateCount per group goes to processWarnCount, e.g. groups with sum "3" and
                    // "4" give a badge of "7".
                    offlineDatas?.forEach {
                        updateCount += it.sum.toInt()
                        allUpdateCount += it.updateCount
                    }
                    processTabCount(2, updateCount.toString())
                    processWarnCount(allUpdateCount)
                }
                // The offline result is a single page, so pages is fixed at 1; for pageNum 1 this
                // disables load-more and adds the "load all" footer to a non-empty list.
                processEmptyView(
                    value,
                    2,
                    pageNum,
                    1
                )
                if (!orderFilterBean.booleanSearch) {
                    // Unlike the network path, originalList is only appended here, after the
                    // page-1 clear above.
                    originalList.addAll(value)
                }
                dataListLiveData.value = value
            }
        }
    }

    /**
     * Load-more stays on only while current < pages, e.g. current 1 of 3 enables it and appends
     * nothing, while current 3 of 3 disables it and appends the footer.
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int
    ) {
        enableLoadMore.value = current < pages
        // An empty page gets a placeholder item, so the list shown is never empty.
        if (tempList.isEmpty()) {
            //没有数据展示空缺页
            tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty)))
        } else if (current >= pages) {
            //有数据，加载全部
            if (!tempList.contains(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))) {
                tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
            }
        }
    }

    /**
     * Only page 1 changes the list: it clears the list and adds a no-network placeholder labelled
     * for tab 0 or 1. Any other page posts the current list unchanged.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, booleanSearch: Boolean) {
        val temp = mutableListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            enableLoadMore.value = false
            dataListLiveData.value?.clear()
            if (!booleanSearch) {
                originalList.clear()
            }
            if (tabType == 0) {
                temp.add(
                    CommonEmptyBean(
                        String.format(
                            Utils.getApp()
                                .getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.meter_not_copy)
                        ), R.drawable.common_icon_no_net
                    )
                )
            } else if (tabType == 1) {
                temp.add(
                    CommonEmptyBean(
                        String.format(
                            Utils.getApp()
                                .getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.meter_has_copied)
                        ), R.drawable.common_icon_no_net
                    )
                )
            }
        }
        // A missing list is replaced by a new one, so the placeholder can still be posted before
        // any data has loaded.
        val value = dataListLiveData.value ?: arrayListOf()
        if (temp.isNotEmpty()) {
            value.addAll(temp)
        }
        if (!booleanSearch) {
            originalList.addAll(temp)
        }
        dataListLiveData.value = value
    }

    /**
     * Publishes the summed updateCount of all offline groups as a string, so observers can show
     * how many offline updates are pending.
     */
    private fun processWarnCount(allUpdateCount: Int) {
        //发送离线数据的更新总数
        LiveBus.getInstance()
            .getOrCreate("MeterOfflineFinishCount", String::class.java).value =
            allUpdateCount.toString()
    }
}
