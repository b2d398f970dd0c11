/*
 * Shows and submits public-area meter reading orders found by a scanned QR code. getScanOrderList
 * requests pages from the repository, and processResultData merges them into originalList and
 * mAdapter. For unread pages, each record is swapped for its locally cached copy when one exists,
 * and the batch-submit button is enabled. publicAreaReadSubmit reads the cached records for
 * areaCode, keeps those with an end reading, asks for confirmation and sends them. The success and
 * error handlers then drop the matching rows and caches, and go back once no record rows remain.
 */
package com.taldabex.property.meter.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.order.bean.MeterCreateRes
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.adapter.MeterOrderListItemAdapter
import com.taldabex.property.meter.bean.PublicAreaReadCreateReq
import com.taldabex.property.meter.repository.MeterMainRepository
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.sync.OfflineOrderStore
import app.core.widget.dialog.util.DialogUtils
import app.result.Result
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@NBSInstrumented
class MeterScanOrderListViewModel
    : BaseViewModel<MeterMainRepository>() {

    // Holds the total from the latest page response; publicAreaReadSubmit subtracts the submitted
    // count from it to get the unread count.
    private var total = 0 //总条数
    // Must be set before batch submit, because publicAreaReadSubmit asserts it non-null.
    var areaCode: String? = null
    // If this is null, getScanOrderList returns without making a request. The network check still
    // runs first.
    var qrCode: String? = null

    // Collects all loaded pages; page 1 clears it before new records are added.
    internal var originalList = ArrayList<BaseItemTypeBean>()
    val enableLoadMore = MutableLiveData(true)
    val loadingFinish = MutableLiveData(false)
    // Taken from the first record of each non-empty page; cache merging runs only while it is 0.
    val hasRead = MutableLiveData(0)//抄表状态：0-未抄
    // Records whether the network was up at the last page-1 load. While it is true, later pages
    // still go to the repository even if the device is offline now.
    var netRefresh = true// 网络恢复上一次网络状态
    // Set to true once any unread record has a local cache. Nothing in this class sets it back to
    // false.
    var btnEnable = ObservableField(false)
    var mAdapter = MeterOrderListItemAdapter(arrayListOf())

    // Routes clicks by view id; views with other ids are ignored.
    var onBtnClick = Command<View> { view ->
        when (view.id) {
            R.id.iv_back -> {
                // Posts the same back event used when the last record row is removed.
                backEvent.value = Message2(2)
            }
            R.id.btn_batch_submit -> {
                publicAreaReadSubmit(view.context)
            }
        }
    }

    /**
     * 删除本地缓存
     */
    private fun deleteCacheMeter(it: MeterRoomPageBean.RecordsBean) {
        // The cache is keyed by the record's own areaCode, asserted non-null, plus its id and
        // code.
        OfflineOrderStore.lazyInstance.deleteOfflineFile(
            "S017", it.areaCode!!,
            it.id, null, it.code
        )
    }

    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        current: Int,
        pages: Int
    ) {
        // For example, current 2 of pages 3 keeps load-more on; current 3 of 3 turns it off and
        // appends the load-all footer.
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            tempList.add(
                CommonEmptyBean(
                    Utils.getApp().getString(
                        R.string
                            .common_data_empty
                    )
                )
            )
        } else if (current >= pages) { //添加全部加载完毕
            if (!tempList.contains(CommonFooterBean())) {
                tempList.add(
                    CommonFooterBean(
                        Utils.getApp().getString(
                            R.string
                                .common_list_load_all
                        )
                    )
                )
            }
        }
    }

    // Used when offline and the last page-1 load was also offline.
    private fun processNetNoneLoad(pageNum: Int) {
        val list = ArrayList<BaseItemTypeBean>()

        // Only page 1 resets the list and shows the empty placeholder; later pages hand an empty
        // list to the adapter.
        if (pageNum == 1) {
            enableLoadMore.value = false
            originalList.clear()
            list.add(
                CommonEmptyBean(
                    Utils.getApp().getString(
                        R.string
                            .common_data_empty
                    )
                )
            )
        }
        if (list.isNotEmpty()) {
            originalList.addAll(list)
        }
        mAdapter.updateList(list)
    }

    /**
     *处理获取列表回来的数据
     */
    internal fun processResultData(
        pageNum: Int,
        result: Result.Success<MeterRoomPageBean>,
        list: ArrayList<BaseItemTypeBean>,
        adapter: MeterOrderListItemAdapter
    ) {
        // Page 1 replaces the accumulated list; any other page appends to it.
        if (pageNum == 1) {
            list.clear()
        }
        // Copied to a mutable list so cached records can replace entries in place.
        val mList = result.dataValue.records.toMutableList()
        total = result.dataValue.total
        if (mList.isNotEmpty()) {
            //判断是否已抄
            hasRead.value = mList[0].hasRead!!
            //未抄状态才检测缓存
            if (hasRead.value == 0) {
                // Each record looks up its cache by buildingCode, falling back to areaCode; a
                // record with neither is left as the server sent it.
                for (i in mList.indices) {
                    mList[i].apply {
                        //获取本地缓存，优先按楼栋编码，没有则按区域编码
                        (buildingCode ?: areaCode)?.let {
                            // A null or empty result means no cache, and the record is left
                            // unchanged.
                            val localObj = OfflineOrderStore.lazyInstance.readOfflineFile(
                                "S017",
                                it, id, code
                            )
                            //如果本地有缓存数据就取出来
                            if (localObj.isNullOrEmpty()) return@let

                            // Replaces the server record with the cached one, which carries the
                            // locally entered reading.
                            NBSGsonInstrumentation.fromJson(
                                Gson(), localObj, MeterRoomPageBean.RecordsBean::class.java
                            )?.let { orderCache -> mList[i] = orderCache }
                            //有一个本地缓存就能提交
                            btnEnable.set(true)
                        }
                    }
                }
            }

            list.addAll(mList)
        }

        // Runs after merging, so the empty placeholder or footer goes at the end of the combined
        // list.
        processEmptyView(list, result.dataValue.current, result.dataValue.pages)

        adapter.updateList(list)
    }

    /**
     * 提交抄表失败处理
     */
    private fun processSubmitError(
        context: Context,
        submitList: ArrayList<MeterRoomPageBean.RecordsBean>,
        result: MeterCreateRes
    ) {
        // Works on a copy of the adapter list; the rows are only removed when the dialog callback
        // runs.
        val list = mAdapter.mList.toMutableList()
        val removeList = arrayListOf<BaseItemTypeBean>()

        submitList.forEach {
            // Only records whose meterCode equals the one in the response lose their row and
            // cache. For example, if A, B and C are sent and the response names B, only B is
            // removed.
            if (result.meterCode == it.meterCode) {
                list.forEach { list ->
                    //与结果表计编码一致的从列表移除并清除缓存
                    if (list is MeterRoomPageBean.RecordsBean && it.id == list.id) {
                        removeList.add(list)
                    }
                }
                deleteCacheMeter(it)
            }
        }

        //弹框提示有失败
        DialogUtils.showConfirmDialog(
            context,
            StringUtils.getString(R.string.meter_batch_submit_error_msg),
            {
                // The removal runs only when the user confirms the error dialog.
                list.removeAll(removeList)
                // If only empty or footer beans are left, the screen goes back instead of showing
                // an empty list.
                if (list.none { it is MeterRoomPageBean.RecordsBean }) {
                    backEvent.value =
                        Message2(2)
                } else {
                    mAdapter.updateList(list)
                }
            }, StringUtils.getString(R.string.common_i_known)
        )
    }

    // Every submitted record has its cache deleted and its row, matched by id, removed.
    private fun processSubmitSuccess(submitList: ArrayList<MeterRoomPageBean.RecordsBean>) {
        val list = mAdapter.mList.toMutableList()
        val removeList = arrayListOf<BaseItemTypeBean>()

        submitList.forEach {
            deleteCacheMeter(it)
            list.forEach { list ->
                //提交成功则从列表移除缓存
                if (list is MeterRoomPageBean.RecordsBean && it.id == list.id) {
                    removeList.add(list)
                }
            }
        }
        list.removeAll(removeList)
        if (list.none { it is MeterRoomPageBean.RecordsBean }) {
            backEvent.value = Message2(2)
        } else {
            mAdapter.updateList(list)
        }
    }

    /**
     * 批量提交公区抄表数据
     */
    private fun publicAreaReadSubmit(context: Context) {
        // The records to submit come from the offline store for areaCode, not from the adapter
        // list.
        val submitList = OfflineOrderStore.lazyInstance.loadMeterRoomRecords(areaCode!!)
        val readCreateList = arrayListOf<PublicAreaReadCreateReq>()
        val originList = arrayListOf<MeterRoomPageBean.RecordsBean>()

        submitList.forEach {
            //只提交有抄表的数据
            if (it.endNum.isNullOrEmpty()) return@forEach
            readCreateList.add(
                PublicAreaReadCreateReq(
                    publicAreaCode = it.code,
                    generateCode = it.generateCode,
                    beforeReadDate = it.beforeReadDate,
                    readDate = it.readDate!!,
                    endNum = it.endNum!!,
                    dosage = "${it.dosage}"
                )
            )
            // Built in step with readCreateList, so the result handlers know which records were
            // sent.
            originList.add(it)
        }
        //获取未抄条数
        val freeNum = if (total >= readCreateList.size) total - readCreateList.size else 0

        //提示未抄条数
        val msg = StringUtils.getString(R.string.meter_batch_submit_dialog_tip).format(
            readCreateList.size, freeNum
        )
        // The second callback starts the real submit; the first does nothing.
        DialogHelper.showDialog(context, msg, {}, { realPublicAreaReadSubmit(context, readCreateList, originList) })
    }

    private fun realPublicAreaReadSubmit(
        context: Context,
        arrayList: List<PublicAreaReadCreateReq>,
        submitList: ArrayList<MeterRoomPageBean.RecordsBean>
    ) {
        // The loading state is cleared by showContent in both result branches.
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.publicAreaReadCreate(arrayList)) {
                is Result.Success -> {
                    showContent()
                    // The success payload is parsed as JSON into MeterCreateRes; its result flag
                    // chooses the full-success or partial-error path.
                    val res = NBSGsonInstrumentation.fromJson(Gson(), result.dataValue, MeterCreateRes::class.java)
                    if (res.result) {
                        processSubmitSuccess(submitList)
                    } else {
                        processSubmitError(context, submitList, res)
                    }
                }
                is Result.Failure -> {
                    showContent()
                    // On failure the list and the local caches are left as they were, so the user
                    // can submit again.
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    fun getScanOrderList(pageNum: Int, showLoading: Boolean) {
        // Stores the meter module's menu id in the application when it is non-empty.
        OrderFilterStore.getMenuId(OrderModule.METER)?.takeIf { it.isNotEmpty() }?.let {
            //记录当前菜单id
            BaseApplication.setMenuId(it)
        }

        if (pageNum == 1) {
            // Taken only on page 1, so paging uses the network state from the last refresh.
            netRefresh = NetworkUtils.isConnected()
        }
        // For example, offline now and offline at the last refresh leads to the placeholder path.
        // Offline now but online at the last refresh still tries the request.
        if (!NetworkUtils.isConnected() && !netRefresh) {
            processNetNoneLoad(pageNum)
            return
        }

        // Copied to a local so the coroutine uses a non-null value.
        val qrCode = this.qrCode ?: return
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Every page asks for 20 records so page offsets stay consistent.
            val pageSize = 20
            when (val result = repository.getPublicAreaScanList(qrCode, pageNum, pageSize)) {
                is Result.Success -> {
                    showContent()
                    // Set in both branches so the caller can stop its refresh or load-more
                    // indicator.
                    loadingFinish.value = true
                    // Merges the results into the shared originalList and mAdapter.
                    processResultData(pageNum, result, originalList, mAdapter)
                }
                is Result.Failure -> {
                    loadingFinish.value = true
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
