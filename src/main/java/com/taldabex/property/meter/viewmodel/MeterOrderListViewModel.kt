/*
 * Drives a meter-reading order list that shows either server pages or rows kept in a local
 * database, chosen by orderFilterBean.hasRead (2 reads the database, other values call the
 * server). There are two list/adapter pairs, one for the normal layout and one for the search
 * layout, and normalLayoutVisible decides, when each result arrives, which pair receives it. Batch
 * submission takes the records that have an endNum, builds request objects and asks for
 * confirmation before posting them. It then removes shown rows, cached files or database rows
 * depending on the outcome. A separate download path copies every server page into the database,
 * 50 rows per request. orderFilterBean is lateinit and init does not assign it, so callers must
 * set it before clicks, loads, submits or downloads run.
 */
package com.taldabex.property.meter.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.order.bean.MeterCreateRes
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.adapter.MeterOrderListItemAdapter
import com.taldabex.property.meter.bean.MeterRoomReadCreateReq
import com.taldabex.property.meter.bean.PublicAreaReadCreateReq
import com.taldabex.property.meter.db.DbResult
import com.taldabex.property.meter.repository.MeterMainRepository
import app.json.MoshiHolder
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.sync.OfflineOrderStore
import app.result.Result
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.common.dialog.ConfirmDialogHelper
import app.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds two pieces of shared state besides the lists. queryResult holds the latest database query
 * and is used by database-mode submit and its confirmation text. total holds the server total and
 * is used by the online confirmation text.
 */
class MeterOrderListViewModel :
    BaseViewModel<MeterMainRepository>() {
    /**
     * Read by the click handler, submission, download, delete and error handlers; init reads only
     * its own argument, so this field must be assigned elsewhere before those run.
     */
    lateinit var orderFilterBean: MeterFilterBean

    /**
     * 离线数据库查询结果
     */
    var queryResult: DbResult? = null

    /**
     * 服务器订单总数
     */
    private var total = 0

    /**
     * 正常布局列表数据
     */
    private val originalList = ArrayList<BaseItemTypeBean>()

    /**
     * 搜索布局列表数据
     */
    private val searchResultList = ArrayList<BaseItemTypeBean>()

    /**
     * 是否可以加载更多
     */
    val enableLoadMore = MutableLiveData(true)

    /**
     * 列表加载完成
     */
    val loadingFinish = MutableLiveData(false)

    /**
     * 首页是否在有网络时加载
     */
    var netRefresh = true

    /**
     * 正常加载布局可见
     */
    var normalLayoutVisible: ObservableField<Boolean> = ObservableField(true)

    /**
     * 搜索加载布局可见
     */
    var searchLayoutVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * 批量提交按钮可用
     */
    var btnEnable: ObservableField<Boolean> = ObservableField(false)

    /**
     * 批量提交按钮可见
     */
    var btnVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * 搜索输入框文本
     */
    val etContent = ObservableField("")

    /**
     * 是否显示搜索-清空按钮
     */
    val showSearchClear = ObservableField(false)

    /**
     * 是否显示搜索-取消按钮
     */
    val showSearchCancel = ObservableField(false)

    /**
     * 搜索参数
     */
    var searchKey = ""

    /**
     * 数据下载提示
     */
    var showDownloadTip: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 数据替换下载提示
     */
    var showReplaceDownDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否显示下载整页数据
     */
    val showDownloadBtn = MutableLiveData(false)

    /**
     * 标题中的数量显示
     */
    val titleCountShow = MutableLiveData("")

    /**
     * 搜索输入框文本变化监听
     */
    val mEditChanged = OrderViewHelper.createTextWatcher {
        searchKey = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        // This watcher only turns the cancel button on, never off; only the tv_cancel branch turns
        // it off, so emptying the text keeps it shown.
        if (!TextUtils.isEmpty(it)) {
            showSearchCancel.set(true)
        }
    }

    /**
     * 正常布局列表适配器
     */
    var mAdapter: MeterOrderListItemAdapter =
        MeterOrderListItemAdapter(arrayListOf())

    /**
     * 搜索布局列表适配器
     */
    var mSearchAdapter: MeterOrderListItemAdapter =
        MeterOrderListItemAdapter(arrayListOf())

    /**
     * 点击事件
     */
    var onBtnClick: Command<*> = Command<View> { view ->
        when (view.id) {
            R.id.iv_back -> {
                // The submit handlers send this same Message2(2) back event when no record rows
                // are left.
                backEvent.value = Message2(2)
            }
            R.id.tv_cancel -> {
                // Returns to the normal layout; the batch button is shown for every hasRead value
                // except 1.
                showSearchCancel.set(false)
                normalLayoutVisible.set(true)
                searchLayoutVisible.set(false)
                btnVisible.set(orderFilterBean.hasRead != 1)
                etContent.set("")
                // ObservableField.set notifies only when the value changes, so notifyChange makes
                // bound views refresh even if the text was already empty.
                etContent.notifyChange()
            }
            R.id.iv_clear -> {
                etContent.set("")
                etContent.notifyChange()
            }
            // 批量提交
            R.id.btn_batch_submit -> {
                // 离线数据
                if (orderFilterBean.hasRead == 2) {
                    // Database mode submits rows from the latest database query, not records
                    // loaded by building or area code.
                    doOfflineSubmit(view.context)
                } else {
                    // 住宅
                    if (orderFilterBean.spaceType == 0) {
                        // spaceType 0 looks up stored records by buildingCode and other values by
                        // areaCode; the !! throws if that code is null.
                        val reportedMap =
                            OfflineOrderStore.lazyInstance.loadMeterRoomRecords(orderFilterBean.buildingCode!!)
                        roomReadSubmit(view.context, reportedMap)
                    } else { // 公区
                        val reportedMap =
                            OfflineOrderStore.lazyInstance.loadMeterRoomRecords(orderFilterBean.areaCode!!)
                        publicAreaReadSubmit(view.context, reportedMap)
                    }
                }
            }
        }
    }

    /**
     * 下载页码
     */
    var downPageNum = 1


    /**
     * Removes the stored offline file for one record, using the same buildingCode/areaCode choice
     * as the rest of the class plus the record's id and code; a null code on the chosen side
     * throws.
     */
    private fun deleteCacheMeter(it: MeterRoomPageBean.RecordsBean) {
        var key = if (orderFilterBean.spaceType == 0) it.buildingCode!! else it.areaCode!!
        OfflineOrderStore.lazyInstance
            .deleteOfflineFile(
                "S017", key,
                it.id, null, it.code
            )
    }

    /**
     * Loads one database page of 50 rows on IO and keeps the whole DbResult in queryResult. It
     * then switches to main and renders into whichever list pair is visible at that moment.
     */
    private fun doOfflineData(pageNum: Int, orderFilterBean: MeterFilterBean) {
        viewModelScope.launch(Dispatchers.IO) {
            queryResult = repository.getRecordsFromDb(pageNum, 50, orderFilterBean)
            withContext(Dispatchers.Main) {
                queryResult?.let {
                    if (normalLayoutVisible.get() == true) {
                        processDbResult(pageNum, it, originalList, mAdapter)
                    } else {
                        processDbResult(pageNum, it, searchResultList, mSearchAdapter)
                    }
                }
            }
        }
    }

    private fun doOfflineSubmit(context: Context) {
        // Submits every record matching the most recent database query. Nothing happens if no
        // query has run yet.
        val result = queryResult
        if (result != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // A page size of maxOf(total, 1) fetches every row in one page; with total 0 the
                // size becomes 1, so a zero page size is never passed.
                val allResult = repository.getRecordsFromDb(1, maxOf(result.total, 1), orderFilterBean)
                withContext(Dispatchers.Main) {
                    offlineSubmitDetail(context, allResult)
                }
            }
        }
    }

    /**
     * Launches the insert on IO and returns at once, so during download the next page request can
     * start before this write has finished.
     */
    private fun insertToDb(records: List<MeterRoomPageBean.RecordsBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertRecordsToDb(records)
        }
    }

    /**
     * Rebuilds records by parsing each database row's detail JSON with Moshi. Rows with a null
     * detail or a null parse result are skipped, and nothing is submitted when none are left.
     */
    private fun offlineSubmitDetail(
        context: Context,
        result: DbResult
    ) {
        val recordList = result.queryResult
        if (recordList != null) {
            val submitList = arrayListOf<MeterRoomPageBean.RecordsBean>()
            for (recordBean in recordList) {
                val json = recordBean.detail
                val result = json?.let {
                    MoshiHolder.moshiBuild.adapter<MeterRoomPageBean.RecordsBean>(
                        object : TypeToken<MeterRoomPageBean.RecordsBean>() {}.type
                    ).fromJson(it)
                }
                if (result != null) {
                    submitList.add(result)
                }
            }

            if (submitList.isNotEmpty()) {
                // Same spaceType split as the batch button: 0 goes to roomReadSubmit, any other
                // value to publicAreaReadSubmit.
                if (orderFilterBean.spaceType == 0) {
                    roomReadSubmit(context, submitList)
                } else {
                    publicAreaReadSubmit(context, submitList)
                }
            }
        }
    }

    /**
     * Renders one database page into the given list and adapter. Page 1 replaces the list contents
     * and later pages append.
     */
    private fun processDbResult(
        pageNum: Int,
        res: DbResult,
        list: ArrayList<BaseItemTypeBean>,
        adapter: MeterOrderListItemAdapter
    ) {
        if (pageNum == 1) {
            list.clear()
        }

        // loadingFinish is set before any branch, so the empty-page return also ends the loading
        // indicator.
        loadingFinish.value = true
        val total = res.total
        val updateCount = res.updateCount
        val pageSize = res.pageSize
        // Integer division plus one gives the last page number, with 0 when there are no rows. For
        // example, total 120 with pageSize 50 gives (120 - 1) / 50 + 1 = 3, so load-more stays on
        // while pageNum is 1 or 2.
        val endPage = if (total == 0) {
            0
        } else {
            (total - 1) / pageSize + 1
        }

        val orderList = res.queryResult
        // The title shows updated/total from this query, inside full-width parentheses.
        titleCountShow.value = "（${updateCount}/${total}）"
        if (orderList == null || orderList.isEmpty()) {
            // An empty page still goes through processEmptyView, so the list gets the empty item
            // or the end footer before the adapter updates.
            processEmptyView(list, pageNum, endPage)
            adapter.updateList(list)
            return
        }

        val submitList = mutableListOf<BaseItemTypeBean>()
        for (recordBean in orderList) {
            val json = recordBean.detail
            val result = json?.let {
                MoshiHolder.moshiBuild.adapter<MeterRoomPageBean.RecordsBean>(
                    object : TypeToken<MeterRoomPageBean.RecordsBean>() {}.type
                ).fromJson(it)
            }
            if (result != null) {
                // isUpdate is stored on the database row, not in the JSON, so it is copied onto
                // each parsed record.
                result.isUpdate = recordBean.isUpdate
                submitList.add(result)
            }
        }

        if (submitList.isNotEmpty()) {
            list.addAll(submitList)
        }
        processEmptyView(list, pageNum, endPage)
        adapter.updateList(list)
        // The batch button is only turned on here, never off, so a page with no updated rows keeps
        // the earlier state.
        if (updateCount > 0) {
            btnEnable.set(true)
        }
    }

    /**
     * Sets load-more and appends at most one marker item. Example: pageNum 3 and endPage 3 with
     * rows gives load-more off plus a footer; pageNum 1 and endPage 3 gives load-more on and no
     * footer.
     */
    private fun processEmptyView(
        list: ArrayList<BaseItemTypeBean>,
        pageNum: Int,
        endPage: Int
    ) {
        // 可以加载更多。滑动到底部可以加载更多数据
        enableLoadMore.value = pageNum < endPage
        // An empty list gets the empty-state item whatever the page, and the footer branch is then
        // skipped.
        if (list.isEmpty()) {
            // 没有数据
            list.add(
                CommonEmptyBean(
                    Utils.getApp().getString(
                        R.string.common_data_empty
                    )
                )
            )
        } else {
            // 有数据且加载完毕。显示加载完毕底部
            if (pageNum >= endPage && !list.contains(
                    CommonFooterBean()
                )
            ) {
                // Added only when no item equal to a fresh CommonFooterBean is already in the
                // list, so that class's equality decides whether repeated end pages add more
                // footers.
                list.add(
                    CommonFooterBean(
                        Utils.getApp().getString(R.string.common_list_load_all)
                    )
                )
            }
        }
    }

    /**
     * Used when there is no network and hasRead is not 2. On page 1 it turns load-more off, clears
     * the visible backing list and builds one empty item whose text depends on hasRead 0 or 1;
     * other hasRead values produce no item.
     */
    private fun processNetNoneLoad(
        pageNum: Int,
        hasRead: Int
    ) {
        val emptyList = ArrayList<BaseItemTypeBean>()
        if (pageNum == 1) {
            enableLoadMore.value = false
            if (normalLayoutVisible.get() == true) {
                originalList.clear()
            } else {
                searchResultList.clear()
            }

            when (hasRead) {
                0 -> {
                    emptyList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(
                                    R.string.common_net_none_type_order
                                ),
                                Utils.getApp().getString(
                                    R.string.meter_not_copy
                                )
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
                1 -> {
                    emptyList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(
                                    R.string.common_net_none_type_order
                                ),
                                Utils.getApp().getString(
                                    R.string.meter_has_copied
                                )
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        }

        // The adapter is given emptyList itself, not the backing list, so on page 1 it shows only
        // the no-network item.
        if (normalLayoutVisible.get() == true) {
            originalList.addAll(emptyList)
            mAdapter.updateList(emptyList)

        } else {
            searchResultList.addAll(emptyList)
            mSearchAdapter.updateList(emptyList)
        }
    }

    /**
     * Database-mode failure: each submitted record whose meterCode equals the response's meterCode
     * is deleted from the database, and one message dialog is shown per match. Closing it
     * refreshes the count and reloads page 1. With a null response, records whose meterCode is
     * null match.
     */
    private fun processOfflineSubmitError(
        context: Context, submitList: ArrayList<MeterRoomPageBean.RecordsBean>,
        res: MeterCreateRes?
    ) {
        for (item in submitList) {
            if (res?.meterCode == item.meterCode) {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.deleteDataFromCodes(arrayListOf(item))
                    withContext(Dispatchers.Main) {
                        DialogHelper.showMessageDialog(
                            context,
                            StringUtils.getString(R.string.meter_batch_submit_error_msg),
                            {
                                updateCount(orderFilterBean)
                                getUnfoldOrderList(1, orderFilterBean, true)
                            },
                            StringUtils.getString(R.string.common_i_known)
                        )
                    }
                }
            }
        }
    }

    /**
     * Database-mode success: all submitted rows are deleted on IO, then the title count and page 1
     * reload on main.
     */
    private fun processOfflineSubmitSuccess(submitList: ArrayList<MeterRoomPageBean.RecordsBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteDataFromCodes(submitList)
            withContext(Dispatchers.Main) {
                updateCount(orderFilterBean)
                getUnfoldOrderList(1, orderFilterBean, true)
            }
        }
    }

    /**
     * Renders one server page; page 1 replaces the list. total and the download button come from
     * this response, and load-more and the footer use the server's current and pages fields
     * instead of a computed last page.
     */
    private fun processResultData(
        pageNum: Int, hasRead: Int,
        result: Result.Success<MeterRoomPageBean>,
        list: ArrayList<BaseItemTypeBean>,
        adapter: MeterOrderListItemAdapter
    ) {
        if (pageNum == 1) {
            list.clear()
        }

        val data = result.dataValue.records
        val submitList = data.toMutableList()
        total = result.dataValue.total
        showDownloadBtn.value = hasRead == 0 && submitList.isNotEmpty()
        if (submitList.isNotEmpty()) {
            if (hasRead == 0) {
                submitList.forEachIndexed { index, item ->
                    var key = if (orderFilterBean.spaceType == 0) item.buildingCode!! else item.areaCode!!
                    // 获取离线数据
                    val offlineInfo =
                        OfflineOrderStore.lazyInstance
                            .readOfflineFile(
                                "S017",
                                key, item.id,
                                item.code
                            )
                    // For hasRead 0, a stored offline file with the same key, id and code replaces
                    // the server record at the same index, so the stored version is what the list
                    // shows.
                    if (!offlineInfo.isNullOrEmpty()) {
                        val offlineData = Gson().fromJson(offlineInfo, MeterRoomPageBean.RecordsBean::class.java)
                        if (offlineData != null) {
                            submitList[index] = offlineData
                        }
                        // The batch button turns on whenever an offline file exists, even if its
                        // JSON parses to null.
                        btnEnable.set(true)
                    }
                }
            }
            list.addAll(submitList)
        }

        processEmptyView(list, result.dataValue.current, result.dataValue.pages)
        adapter.updateList(list)
    }

    /**
     * Online failure: the visible adapter's rows whose id matches a submitted record carrying the
     * response's meterCode are collected, and those records' offline files are deleted at once.
     * The rows themselves are removed only when the dialog callback runs.
     */
    private fun processSubmitError(
        context: Context,
        submitList: ArrayList<MeterRoomPageBean.RecordsBean>,
        result: MeterCreateRes
    ) {
        val beanList =
            if (normalLayoutVisible.get() == true) {
                mAdapter.mList.toMutableList()
            } else {
                mSearchAdapter.mList.toMutableList()
            }
        val deleteList = arrayListOf<BaseItemTypeBean>()

        for (item in submitList) {
            if (result.meterCode == item.meterCode) {
                for (bean in beanList) {
                    if (bean is MeterRoomPageBean.RecordsBean) {
                        if (item.id == bean.id) {
                            deleteList.add(bean)
                        }
                    }
                }
                deleteCacheMeter(item)
            }
        }

        DialogHelper.showMessageDialog(
            context,
            StringUtils.getString(R.string.meter_batch_submit_error_msg),
            {
                beanList.removeAll(deleteList)
                var isAllDelete = true
                for (item in beanList) {
                    if (item is MeterRoomPageBean.RecordsBean) {
                        isAllDelete = false
                    }
                }
                // With no RecordsBean rows left, the screen closes through the back event.
                // Otherwise the batch-success bus event fires and the visible adapter gets the
                // pruned copy.
                if (isAllDelete) {
                    backEvent.value = Message2(2)
                } else {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_batch_submit_success", Boolean::class.java).value =
                        true
                    if (normalLayoutVisible.get() == true) {
                        mAdapter.updateList(beanList)
                    } else {
                        mSearchAdapter.updateList(beanList)
                    }
                }
            },
            StringUtils.getString(R.string.common_i_known)
        )
    }

    /**
     * Online success: deletes each submitted record's offline file and removes rows with the same
     * id from a copy of the visible adapter list. It then either closes the screen or shows the
     * copy; originalList and searchResultList are not changed here.
     */
    private fun processSubmitSuccess(submitList: ArrayList<MeterRoomPageBean.RecordsBean>) {
        val beanList =
            if (normalLayoutVisible.get() == true) {
                mAdapter.mList.toMutableList()
            } else {
                mSearchAdapter.mList.toMutableList()
            }
        val deleteList = arrayListOf<BaseItemTypeBean>()
        for (item in submitList) {
            deleteCacheMeter(item)
            for (bean in beanList) {
                if (bean is MeterRoomPageBean.RecordsBean) {
                    if (item.id == bean.id) {
                        deleteList.add(bean)
                    }
                }
            }
        }

        beanList.removeAll(deleteList)
        var isAllDelete = true
        for (item in beanList) {
            if (item is MeterRoomPageBean.RecordsBean) {
                isAllDelete = false
            }
        }

        if (isAllDelete) {
            backEvent.value = Message2(2)
        } else {
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_batch_submit_success", Boolean::class.java).value =
                true
            if (normalLayoutVisible.get() == true) {
                mAdapter.updateList(beanList)
            } else {
                mSearchAdapter.updateList(beanList)
            }
        }
    }

    /**
     * 公共抄表提交
     */
    private fun publicAreaReadSubmit(
        context: Context, offlineMeterList: ArrayList<MeterRoomPageBean.RecordsBean>
    ) {
        // Only records with a non-empty endNum become requests; readDate and endNum use !!, so a
        // null readDate on such a record throws before the dialog opens.
        val submitRecords = arrayListOf<PublicAreaReadCreateReq>()
        val submitList = arrayListOf<MeterRoomPageBean.RecordsBean>()

        for (item in offlineMeterList) {
            val endNum = item.endNum
            if (!endNum.isNullOrEmpty()) {
                submitRecords.add(
                    PublicAreaReadCreateReq(
                        item.code,
                        item.generateCode,
                        item.beforeReadDate,
                        item.readDate!!,
                        item.endNum!!,
                        "${item.dosage}"
                    )
                )

                submitList.add(item)
            }
        }

        // Database mode builds the confirmation text from the latest query: updateCount, then
        // total minus updateCount, or empty text if nothing has been queried yet. The online
        // branch uses the submitted count and total minus that count, floored at 0.
        val tips = if (orderFilterBean.hasRead == 2) {
            if (queryResult != null) {
                var unCopyTotal = queryResult!!.total - queryResult!!.updateCount
                String.format(
                    StringUtils.getString(R.string.meter_batch_submit_dialog_tip),
                    queryResult!!.updateCount,
                    unCopyTotal
                )
            } else {
                ""
            }
        } else {
            // Example: total 30 with 12 submitted gives 12 and 18; total 5 with 8 submitted gives
            // 8 and 0.
            val newUnCopyTotal = if (total >= submitRecords.size) {
                total - submitRecords.size
            } else {
                0
            }

            String.format(
                StringUtils.getString(R.string.meter_batch_submit_dialog_tip),
                submitRecords.size,
                newUnCopyTotal
            )
        }

        // The first callback does nothing and the second starts the request.
        ConfirmDialogHelper.showDialog(context, tips, {
        }, {
            realPublicAreaReadSubmit(context, submitRecords, submitList)
        })
    }

    /**
     * Posts the public-area batch on the main dispatcher. A Success first fires the list-refresh
     * bus event, then Gson parses dataValue as a MeterCreateRes, and its result flag picks the
     * success or error handler, each split between hasRead 2 and the other values.
     */
    private fun realPublicAreaReadSubmit(
        context: Context,
        arrayList: List<PublicAreaReadCreateReq>, submitList: ArrayList<MeterRoomPageBean.RecordsBean>
    ) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.publicAreaReadCreate(arrayList)
            if (result is Result.Success) {
                showContent()
                LiveBus.getInstance()
                    .getOrCreate("key_meter_order_list_refresh", Boolean::class.java).value = true
                val res = Gson().fromJson(
                    result.dataValue,
                    MeterCreateRes::class.java
                )
                if (res.result) {
                    if (orderFilterBean.hasRead == 2) {
                        processOfflineSubmitSuccess(submitList)
                    } else {
                        processSubmitSuccess(submitList)
                    }
                } else {
                    if (orderFilterBean.hasRead == 2) {
                        processOfflineSubmitError(context, submitList, res)
                    } else {
                        processSubmitError(context, submitList, res)
                    }
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * Same flow as realPublicAreaReadSubmit, but for room-reading requests and without the
     * list-refresh bus event.
     */
    private fun realRoomReadSubmit(
        context: Context,
        arrayList: List<MeterRoomReadCreateReq>, submitList: ArrayList<MeterRoomPageBean.RecordsBean>
    ) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.roomReadCreate(arrayList)
            if (result is Result.Success) {
                showContent()
                val res = Gson().fromJson(result.dataValue, MeterCreateRes::class.java)
                if (res.result) {
                    if (orderFilterBean.hasRead == 2) {
                        processOfflineSubmitSuccess(submitList)
                    } else {
                        processSubmitSuccess(submitList)
                    }
                } else {
                    if (orderFilterBean.hasRead == 2) {
                        processOfflineSubmitError(context, submitList, res)
                    } else {
                        processSubmitError(context, submitList, res)
                    }
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * 室内抄表提交
     */
    private fun roomReadSubmit(
        context: Context, offlineMeterList: ArrayList<MeterRoomPageBean.RecordsBean>
    ) {
        // Same endNum filter and !! rules as publicAreaReadSubmit, but each request carries no
        // generateCode.
        val submitRecords = arrayListOf<MeterRoomReadCreateReq>()
        val submitList = arrayListOf<MeterRoomPageBean.RecordsBean>()

        for (item in offlineMeterList) {
            val endNum = item.endNum
            if (!endNum.isNullOrEmpty()) {
                submitRecords.add(
                    MeterRoomReadCreateReq(
                        item.code,
                        item.beforeReadDate,
                        item.readDate!!,
                        item.endNum!!,
                        "${item.dosage}"
                    )
                )
                submitList.add(item)
            }
        }

        // Same two-count text rules as the public-area path, including the empty text when
        // queryResult is null.
        val tips = if (orderFilterBean.hasRead == 2) {
            if (queryResult != null) {
                var unCopyTotal = queryResult!!.total - queryResult!!.updateCount
                String.format(
                    StringUtils.getString(R.string.meter_batch_submit_dialog_tip),
                    queryResult!!.updateCount,
                    unCopyTotal
                )
            } else {
                ""
            }
        } else {
            val newUnCopyTotal = if (total >= submitRecords.size) {
                total - submitRecords.size
            } else {
                0
            }

            String.format(
                StringUtils.getString(R.string.meter_batch_submit_dialog_tip),
                submitRecords.size,
                newUnCopyTotal
            )
        }

        ConfirmDialogHelper.showDialog(context, tips, {
        }, {
            realRoomReadSubmit(context, submitRecords, submitList)
        })
    }

    /**
     * Only hasRead 0 gets the download button; init calls this, and so does the no-network path of
     * getUnfoldOrderList.
     */
    private fun setDownloadBtnStatus(orderFilterBean: MeterFilterBean) {
        // 是否可以下载
        showDownloadBtn.value = orderFilterBean.hasRead == 0
    }

    /**
     * 下载全部抄表数据
     */
    fun downloadData() {
        // Checks for existing database rows with one 50-row page. If there are none, download
        // starts at downPageNum; otherwise only the replace-dialog flag is raised and nothing is
        // fetched here.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.getRecordsFromDb(
                    1,
                    50, orderFilterBean
                )
            val orderList = result.queryResult
            withContext(Dispatchers.Main) {
                // 本地已有数据时提示替换
                if (orderList.isNullOrEmpty()) {
                    downloadFromServer(downPageNum, orderFilterBean)
                } else {
                    showReplaceDownDialog.value = true
                }
            }
        }
    }

    /**
     * 下载抄表数据
     */
    fun downloadFromServer(pageNum: Int, filterBean: MeterFilterBean) {
        // Fetches 50 records per page and calls itself again for the next page, tracked in
        // downPageNum. Example: with pages 3 it requests pages 1, 2 and 3, then resets downPageNum
        // to 1.
        showDownloadTip.value = true
        viewModelScope.launch {
            when (val result =
                repository.getUnfoldOrderList(pageNum, filterBean, 50)) {
                is Result.Success -> {
                    val data = result.dataValue
                    if (!data.records.isNullOrEmpty()) {
                        insertToDb(data.records)
                    }

                    if (data.current < data.pages) {
                        downPageNum += 1
                        // The follow-up call passes the orderFilterBean field, not the filterBean
                        // argument.
                        downloadFromServer(downPageNum, orderFilterBean)
                    } else {
                        downPageNum = 1
                        showDownloadBtn.value = false
                        showDownloadTip.value = false
                        showReplaceDownDialog.value = false
                        // The finish dialog shows the server total, and closing it fires the
                        // list-refresh bus event.
                        DialogHelper.showColoredDialog(
                            ActivityUtils.getTopActivity(),
                            R.color.white,
                            StringUtils.getString(R.string.meter_batch_download_finish),
                            String.format(
                                StringUtils.getString(
                                    R.string.meter_batch_download_content
                                ), result.dataValue.total
                            )
                            , StringUtils.getString(R.string.common_i_close), {
                                LiveBus.getInstance()
                                    .getOrCreate("key_meter_order_list_refresh", Boolean::class.java).value =
                                    true
                            }
                        )
                    }
                }
                is Result.Failure -> {
                    // Each ending path resets downPageNum to 1, so the next download starts from
                    // the first page.
                    downPageNum = 1
                    showDownloadTip.value = false
                    showReplaceDownDialog.value = false
                    ToastUtils.showShort("下载失败")
                }
                else -> {
                    downPageNum = 1
                    showDownloadTip.value = false
                }
            }
        }
    }

    /**
     * 获取抄表订单列表
     */
    fun getUnfoldOrderList(
        pageNum: Int, orderFilterBean: MeterFilterBean, showLoading: Boolean
    ) {
        // When a meter menu id is stored, it is passed to BaseApplication before each load.
        OrderFilterStore.getMenuId(OrderModule.METER).let {
            if (!it.isNullOrEmpty()) {
                BaseApplication.setMenuId(it)
            }
        }

        if (orderFilterBean.hasRead == 2) {
            doOfflineData(pageNum, orderFilterBean)
        } else {
            // netRefresh stores NetworkUtils.isConnected() from page 1 only. Later pages still go to the
            // server while that stored value is true, even if a fresh NetworkUtils.isConnected() is false.
            if (pageNum == 1) {
                netRefresh = NetworkUtils.isConnected()
            }

            if (NetworkUtils.isConnected() || netRefresh) {
                if (showLoading) {
                    showLoading()
                }

                // The result goes to the list pair visible when it arrives, not the one visible
                // when the request started.
                viewModelScope.launch(Dispatchers.Main) {
                    when (val result =
                        repository.getUnfoldOrderList(pageNum, orderFilterBean)) {
                        is Result.Success -> {
                            showContent()
                            loadingFinish.value = true
                            if (normalLayoutVisible.get() == true) {
                                processResultData(
                                    pageNum,
                                    orderFilterBean.hasRead,
                                    result,
                                    originalList,
                                    mAdapter
                                )
                            } else {
                                processResultData(
                                    pageNum,
                                    orderFilterBean.hasRead,
                                    result,
                                    searchResultList,
                                    mSearchAdapter
                                )
                            }
                        }
                        is Result.Failure -> {
                            loadingFinish.value = true
                            // On failure the download button is hidden and the current list is
                            // left unchanged.
                            showDownloadBtn.value = false
                            showContent()
                            ToastHelper.showText(result.errorMsgText)
                        }
                        else -> {}
                    }
                }
            } else {
                // No network outside database mode: the download button follows hasRead 0 and the
                // no-network item is rendered.
                setDownloadBtnStatus(orderFilterBean)
                processNetNoneLoad(pageNum, orderFilterBean.hasRead)
            }
        }
    }

    /**
     * 初始化
     */
    fun init(orderFilterBean: MeterFilterBean?) {
        // A null filter leaves both adapters as they are and registers no delete listeners.
        if (orderFilterBean != null) {
            setDownloadBtnStatus(orderFilterBean)
            // Only database mode turns setIsCanHor on for both adapters.
            if (orderFilterBean.hasRead == 2) {
                mAdapter.setIsCanHor(true)
                mSearchAdapter.setIsCanHor(true)
            } else {
                mAdapter.setIsCanHor(false)
                mSearchAdapter.setIsCanHor(false)
            }
            // 删除项监听
            mAdapter.setOnItemDeleteClickListener(object :
                BaseDataBindingAdapter.OnItemDeleteClickListener<BaseItemTypeBean> {
                // A deleted row is removed from the database, then the title count refreshes and
                // page 1 reloads; items that are not RecordsBean are ignored. The listener keeps
                // the filter passed to init, not the field.
                override fun onItemDeleteClick(item: BaseItemTypeBean, position: Int) {
                    if (item is MeterRoomPageBean.RecordsBean) {
                        viewModelScope.launch(Dispatchers.IO) {
                            repository.deleteDataFromCodes(arrayListOf(item))
                            withContext(Dispatchers.Main) {
                                updateCount(orderFilterBean)
                                getUnfoldOrderList(1, orderFilterBean, true)
                            }
                        }
                    }
                }
            })
            // 删除项监听
            mSearchAdapter.setOnItemDeleteClickListener(object :
                BaseDataBindingAdapter.OnItemDeleteClickListener<BaseItemTypeBean> {
                override fun onItemDeleteClick(item: BaseItemTypeBean, position: Int) {
                    if (item is MeterRoomPageBean.RecordsBean) {
                        viewModelScope.launch(Dispatchers.IO) {
                            repository.deleteDataFromCodes(arrayListOf(item))
                            withContext(Dispatchers.Main) {
                                updateCount(orderFilterBean)
                                getUnfoldOrderList(1, orderFilterBean, true)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Counts come only from the database and do not depend on the page that is loaded.
     */
    fun updateCount(orderFilterBean: MeterFilterBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.getCountRecordsFromDb(orderFilterBean)
            withContext(Dispatchers.Main) {
                // 刷新数量
                titleCountShow.value = "（${result.updateCount}/${result.total}）"
            }
        }
    }
}
