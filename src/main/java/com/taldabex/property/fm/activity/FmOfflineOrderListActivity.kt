/*
 * Lists the offline orders stored under "S006" and lets the user act on each row. Rows whose
 * server code counts as an upload error are deleted after a confirm dialog; other rows are
 * uploaded through FmUploadManager. Both paths edit the list held in the view model's LiveData in
 * place and then set it again. The observer in listenObservable then copies it into the view
 * model's adapter list and the adapter. A successful upload also broadcasts refresh events on
 * LiveBus.
 */
package com.taldabex.property.fm.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.commonlib.BR // the layout (common_activity_offline_order_list) is commonlib's: its binding takes commonlib's ids
import com.taldabex.property.fm.R
import com.taldabex.property.fm.offline.FmUploadManager
import com.taldabex.qdui.dialog.dialog.QDUIDialog

import com.blankj.utilcode.util.Utils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.router.OrderRouter
import app.sync.OfflineOrderStore

class FmOfflineOrderListActivity :
    BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {
    /**
     * Taken from ViewModelProvider, so it lives as long as this activity's view model store.
     */
    private var uploadManager: FmUploadManager? = null
    private var fmOfflineOrderListAdapter: OfflineOrderListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        // The same "S006" key is used for loading, error updates, file deletion and the refresh
        // broadcast, so these must stay in step.
        vm.loadOrderList("S006")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager
        // Created before the adapter; the row callback reads it only when a row is tapped.
        uploadManager = ViewModelProvider(this).get(FmUploadManager::class.java)
        // The adapter starts from a copy of the view model's list; later changes reach it only
        // through updateList in the LiveData observer.
        fmOfflineOrderListAdapter = OfflineOrderListAdapter(vm.getAdapterList().toMutableList()) { orderList ->
            val serverCode = orderList.serverCode
            // Picks the path: error-coded rows can only be deleted, all others are uploaded again.
            if (OfflineDataUtils.shouldUploadErrorCode(serverCode)) {
                val title = getString(R.string.common_edit_app_title)
                val content = getString(R.string.common_delete_order_content)
                DialogHelper.showConfirmDialog(
                    this,
                    title,
                    content,
                    { dialog: QDUIDialog? ->
                        vm.handleOrderDetailAction("S006", orderList)
                        // The row is removed from the LiveData's own list in place; the view
                        // model's data for the order is handled by the call above.
                        val commonOrderDetailData =
                            vm.getDataListLiveData().getValue()
                        if (commonOrderDetailData != null) {
                            commonOrderDetailData.remove(orderList)
                        }
                        // Setting the same list instance again still notifies observers, which
                        // refreshes the adapter; if no list was present, null is set.
                        vm.getDataListLiveData().setValue(commonOrderDetailData)
                    }
                )
            } else {
                // Without an upload manager, tapping a non-error row does nothing.
                if (uploadManager != null) {
                    uploadManager?.uploadOfflineOrder(
                        orderList,
                        object : UploadCallback {
                            override fun onUploadFailure(msg: String) {
                                vm.showContent()
                                // The failed order is wrapped in a one-item list to record it as
                                // errored offline data.
                                val list = ArrayList<CommonOrderDetailData>()
                                list.add(orderList)
                                OfflineDataUtils.updateErrorOfflineData("S006", list)
                                val commonOrderDetailData = vm.dataListLiveData.value
                                if (commonOrderDetailData != null) {
                                    // The first entry with the same id is dropped for "VNE00114", otherwise replaced
                                    for (position in commonOrderDetailData) {
                                        // Each branch breaks right after changing the list; going
                                        // on iterating after remove would throw
                                        // ConcurrentModificationException. Example: rows [A id 1,
                                        // B id 2] and a failed upload for id 2 with another code
                                        // gives [A, the updated order].
                                        if (position.id == orderList.id) {
                                            if (orderList.serverCode == "VNE00114") {
                                                commonOrderDetailData.remove(position)
                                                break
                                            } else {
                                                commonOrderDetailData[commonOrderDetailData.indexOf(
                                                    position
                                                )] = orderList
                                                break
                                            }
                                        }
                                    }
                                }
                                // Reassigning the list makes the observer push the change into the
                                // adapter.
                                vm.dataListLiveData.value = commonOrderDetailData
                                ToastHelper.showText(msg)
                            }

                            override fun onUploadStart(totalSize: Int) {
                                vm.showLoading()
                            }

                            // Progress is not shown; the loading state set in onUploadStart stays
                            // until success or failure.
                            override fun onUploadProgress(
                                currentProgress: Int,
                                totalSize: Int
                            ) {
                            }

                            override fun onUploadSuccess() {
                                vm.showContent()
                                // A null or empty server code means the upload went through
                                // cleanly: the local order file is deleted and the row removed.
                                // Otherwise the row is dropped or replaced, as on failure.
                                val currentDate = orderList.serverCode
                                if (currentDate.isNullOrEmpty()) {
                                    // The stored file is found by the order's code, not its id.
                                    OfflineOrderStore.lazyInstance.deleteOrderInfoFile(
                                        "S006",
                                        orderList.code
                                    )
                                    val commonOrderDetailData =
                                        vm.dataListLiveData.value
                                    if (commonOrderDetailData != null) {
                                        commonOrderDetailData.remove(orderList)
                                    }
                                    vm.dataListLiveData.value = commonOrderDetailData
                                } else {
                                    val commonOrderDetailData =
                                        vm.getDataListLiveData().getValue()
                                    if (commonOrderDetailData != null) {
                                        for (position in commonOrderDetailData) {
                                            // A null entry in the list would throw here.
                                            if (position!!.id == orderList.id) {
                                                if (orderList.serverCode == "VNE00114") {
                                                    commonOrderDetailData.remove(position)
                                                    break
                                                } else {
                                                    commonOrderDetailData.set(
                                                        commonOrderDetailData.indexOf(
                                                            position
                                                        ), orderList
                                                    )
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    vm.getDataListLiveData().setValue(commonOrderDetailData)
                                }
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))

                                // postValue hands the value to the main thread, so observers
                                // receive "S006" later.
                                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S006")
                                // Setting value directly, unlike postValue above, needs this
                                // callback to run on the main thread.
                                LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.javaPrimitiveType).value  = true
                            }

                            override fun onUploadCancel() {}
                        })
                }
            }
        }
        binding.recyclerViewList.adapter = fmOfflineOrderListAdapter
        // The empty-state icon comes from the view model's empty-state data.
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.getEmptyBean().emptyIcon)
    }

    override fun listenObservable() {
        // Keeps the view model's adapter list and the adapter itself in step with every change to
        // the LiveData list.
        vm.getDataListLiveData().observe(this,
            Observer { data ->
                vm.setAdapterList(data)
                if (fmOfflineOrderListAdapter != null) {
                    fmOfflineOrderListAdapter!!.updateList(data)
                }
            })
        // The listener is attached only if initView has already built the adapter.
        if (fmOfflineOrderListAdapter != null) {
            fmOfflineOrderListAdapter!!.setOnItemClickListener(object :
                BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
                override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                    // Tapping a row opens the order screen by id, passing the row's data along.
                    OrderRouter.openOrderFinish(item.id, item, false)
                }
            })
        }
    }
}
