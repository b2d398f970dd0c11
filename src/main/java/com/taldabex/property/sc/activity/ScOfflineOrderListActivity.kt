/*
 * Shows the offline orders stored under the "S005" key in a list and lets the user act on each
 * one. Orders whose serverCode passes shouldUploadErrorCode get a confirm dialog that deletes
 * them. All other orders are uploaded through ScUploadManager, and its callbacks switch between
 * loading and content and edit vm.dataListLiveData. Every list change edits the current list and
 * then assigns it back to the LiveData, so the observer in listenObservable copies it into
 * vm.adapterList and the adapter. listenObservable relies on the adapter built in initView; if the
 * adapter were still null, the click listener would be silently skipped.
 */
package com.taldabex.property.sc.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.Utils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.commonlib.BR // the layout (common_activity_offline_order_list) is commonlib's: its binding takes commonlib's ids
import com.taldabex.property.sc.R
import com.taldabex.property.sc.offline.ScUploadManager
import com.taldabex.qdui.dialog.dialog.QDUIDialog

class ScOfflineOrderListActivity :
    BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {

    /**
     * Stays null until initView builds it, so every use goes through a safe call.
     */
    private var qmOfflineOrderListAdapter: OfflineOrderListAdapter? = null

    /**
     * Fetched through ViewModelProvider, so it is the activity-scoped ViewModel instance and
     * outlives a configuration change.
     */
    private var uploadManager: ScUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        // "S005" is the same key used for the item action, file deletion, error recording and the
        // LiveBus refresh below.
        vm.loadOrderList("S005")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager

        uploadManager = ViewModelProvider(this).get(ScUploadManager::class.java)

        // The adapter starts from a copy of vm.adapterList; later contents arrive only through
        // updateList in the observer.
        qmOfflineOrderListAdapter =
            OfflineOrderListAdapter(vm.adapterList.toMutableList()) { orderDetail ->
                if (OfflineDataUtils.shouldUploadErrorCode(orderDetail.serverCode)) {
                    DialogHelper.showConfirmDialog(
                        this@ScOfflineOrderListActivity,
                        getString(R.string.common_edit_app_title),
                        getString(R.string.common_delete_order_content),
                        { _: QDUIDialog ->
                            vm.handleOrderDetailAction("S005", orderDetail)
                            // Removal uses CommonOrderDetailData equality, and assigning the same
                            // list back is what notifies the observer, since an in-place edit
                            // alone does not.
                            val currentList = vm.dataListLiveData.value
                            currentList?.remove(orderDetail)
                            vm.dataListLiveData.value = currentList
                        }
                    )
                    // Leaves the lambda so an order that takes the dialog path is never uploaded.
                    return@OfflineOrderListAdapter
                }
                uploadManager?.uploadOfflineOrder(
                    orderDetail,
                    object : UploadCallback {
                        // totalCount is unused; loading stays visible until success or failure
                        // calls showContent.
                        override fun onUploadStart(totalCount: Int) {
                            vm.showLoading()
                        }

                        override fun onUploadProgress(progress: Int, max: Int) {

                        }

                        override fun onUploadSuccess() {
                            vm.showContent()
                            // An order with no serverCode has its stored file deleted by code and
                            // is dropped from the list. Otherwise it is looked up by id and either
                            // removed for "VNE00114" or replaced.
                            if (orderDetail.serverCode.isNullOrEmpty()) {
                                OfflineOrderStore.lazyInstance
                                    .deleteOrderInfoFile("S005", orderDetail.code)
                                val currentList = vm.dataListLiveData.value
                                currentList?.remove(orderDetail)
                                vm.dataListLiveData.value = currentList
                            } else {
                                // 修复成功 -> 列表更新
                                val currentList = vm.dataListLiveData.value
                                currentList?.apply {
                                    // Matching by id rather than equality finds the entry even
                                    // when the order's fields have changed.
                                    val idx = indexOfFirst { item -> item.id == orderDetail.id }
                                    // indexOfFirst returns -1 when the order is absent; the list
                                    // is then unchanged but still reassigned, which refreshes the
                                    // adapter.
                                    if (idx >= 0) {
                                        // VNE00114 时从列表移除，否则替换为最新数据
                                        if (orderDetail.serverCode == "VNE00114") {
                                            removeAt(idx)
                                        } else {
                                            set(idx, orderDetail)
                                        }
                                    }
                                }
                                vm.dataListLiveData.value = currentList
                            }
                            ToastHelper.showText(
                                Utils.getApp().getString(R.string.common_upload_success)
                            )
                            // postValue delivers asynchronously and may be called from any thread,
                            // while the next event sets value directly, which has to be done on
                            // the main thread.
                            LiveBus.getInstance()
                                .getOrCreate(
                                    "key_live_bus_refresh_offline_list",
                                    String::class.java
                                ).postValue("S005")
                            LiveBus.getInstance()
                                .getOrCreate(
                                    "key_sc_order_list_refresh",
                                    Boolean::class.java
                                ).value = true
                        }

                        override fun onUploadFailure(errorMsg: String) {
                            vm.showContent()
                            // The failed order is recorded as error data before the list is
                            // updated, using the same id lookup and "VNE00114" rule as on success.
                            OfflineDataUtils.updateErrorOfflineData(
                                "S005",
                                arrayListOf(orderDetail)
                            )
                            // FAILED -> 列表更新
                            val currentList = vm.dataListLiveData.value
                            currentList?.apply {
                                val idx = indexOfFirst { item -> item.id == orderDetail.id }
                                if (idx >= 0) {
                                    if (orderDetail.serverCode == "VNE00114") {
                                        removeAt(idx)
                                    } else {
                                        set(idx, orderDetail)
                                    }
                                }
                            }
                            vm.dataListLiveData.value = currentList

                            ToastHelper.showText(errorMsg)
                        }

                        override fun onUploadCancel() {
                        }
                    }
                )
            }
        binding.recyclerViewList.adapter = qmOfflineOrderListAdapter
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // Keeps vm.adapterList pointing at the latest list so the ViewModel and the adapter show
        // the same data.
        vm.dataListLiveData.observe(this) {
            vm.adapterList = it
            qmOfflineOrderListAdapter?.updateList(it)
        }

        qmOfflineOrderListAdapter?.setOnItemClickListener(object :
            BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
            override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                // Opens the detail route with the item's id and the item itself.
                OrderRouter.openSmOrderDetail(item.id, item, false)
            }
        })
    }
}
