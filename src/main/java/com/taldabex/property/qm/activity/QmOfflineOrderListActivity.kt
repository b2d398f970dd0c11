/*
 * Lists the stored "S002" orders and gives each row an action: rows whose server code
 * OfflineDataUtils flags are deleted after a confirm dialog, and all others are uploaded through
 * QmUploadManager. The shared state is vm.dataListLiveData. Each path edits that list in place and
 * then assigns it back, and the observer in listenObservable copies it into vm.adapterList and the
 * adapter. Upload callbacks switch the ViewModel between loading and content, and on success they
 * broadcast refresh signals through LiveBus. The row-click listener is attached to the adapter
 * built in initView, so it is set only if initView has run before listenObservable.
 */
package com.taldabex.property.qm.activity

import android.view.KeyEvent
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
import com.taldabex.property.qm.R
import com.taldabex.property.qm.offline.QmUploadManager

class QmOfflineOrderListActivity :
    BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {
    /**
     * Built in initView. The null-safe calls in listenObservable skip the observer update and the
     * click listener while it is still null.
     */
    private var qmOfflineOrderListAdapter: OfflineOrderListAdapter? = null
    /**
     * Obtained through ViewModelProvider scoped to this activity, so it is kept in the same store
     * as the activity's other ViewModels.
     */
    private var uploadManager: QmUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        // "S002" is the same key used below for deleting files, saving failed orders and the
        // refresh broadcast, so all of them act on this one list.
        vm.loadOrderList("S002")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)
        // 使用 ViewModelProvider 获取 QmUploadManager
        uploadManager = ViewModelProvider(this)[QmUploadManager::class.java]
        // The adapter starts with a copy of vm.adapterList. Later lists reach it only through
        // updateList in the observer. The lambda is the per-row action, separate from the row
        // click set in listenObservable.
        qmOfflineOrderListAdapter = OfflineOrderListAdapter(vm.adapterList.toMutableList()) { orderDetail ->
            if (OfflineDataUtils.shouldUploadErrorCode(orderDetail.serverCode)) {
                DialogHelper.showConfirmDialogOnActivity(
                    this,
                    getString(R.string.common_edit_app_title),
                    getString(R.string.common_delete_order_content)
                ) {
                    // After the ViewModel handles the order, it is removed from the shown list by
                    // equality. Assigning the same list object back still notifies observers,
                    // because LiveData's setValue dispatches on every call.
                    vm.handleOrderDetailAction("S002", orderDetail)
                    val dataList = vm.dataListLiveData.value
                    dataList?.remove(orderDetail)
                    vm.dataListLiveData.value = dataList
                }
            } else {
                uploadManager?.uploadOfflineOrder(orderDetail, object : UploadCallback {
                    override fun onUploadStart(totalCount: Int) {
                        vm.showLoading()
                    }

                    override fun onUploadProgress(current: Int, total: Int) {

                    }

                    override fun onUploadSuccess() {
                        vm.showContent()
                        // An empty or null server code leads to deleting the order's stored file
                        // by its code and dropping the row.
                        if (orderDetail.serverCode.isNullOrEmpty()) {
                            OfflineOrderStore.getLazyInstance()
                                .deleteOrderInfoFile(
                                    "S002",
                                    orderDetail.code
                                )
                            val dataList = vm.dataListLiveData.value
                            dataList?.remove(orderDetail)
                            vm.dataListLiveData.value = dataList
                        } else {
                            // Otherwise the first row with the same id is changed. "VNE00114"
                            // removes it, and any other code replaces it with orderDetail. The
                            // iterator lets the row be removed mid-loop without a
                            // concurrent-modification error, and the break stops after one match.
                            val dataList = vm.dataListLiveData.value
                            dataList?.let {
                                val iterator = it.listIterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (item.id == orderDetail.id) {
                                        if (orderDetail.serverCode == "VNE00114") {
                                            iterator.remove()
                                        } else {
                                            iterator.set(orderDetail)
                                        }
                                        break
                                    }
                                }
                            }
                            vm.dataListLiveData.value = dataList
                        }
                        ToastHelper.showText(Utils.getApp()
                            .getString(R.string.common_upload_success))
                        // This broadcast uses postValue, which delivers later on the main thread.
                        // The next one sets value directly and dispatches at once.
                        LiveBus.getInstance()
                            .getOrCreate(
                                "key_live_bus_refresh_offline_list",
                                String::class.java
                            )
                            .postValue("S002")
                        LiveBus.getInstance()
                            .getOrCreate(
                                "key_qm_order_list_refresh",
                                Boolean::class.java
                            )
                            .value = true
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        vm.showContent()
                        // A failed upload is saved as error data, as a one-item list, before the
                        // shown list changes.
                        OfflineDataUtils.updateErrorOfflineData(
                            "S002",
                            arrayListOf(orderDetail)
                        )
                        val dataList = vm.dataListLiveData.value
                        dataList?.let {
                            // Works the same as the success path but by index. For example, with
                            // [A, B, C] and B's id, index 1 becomes orderDetail, or is removed
                            // under "VNE00114". The break ensures no index is reused after
                            // removeAt.
                            for (i in 0 until it.size) {
                                if (it[i].id == orderDetail.id) {
                                    if (orderDetail.serverCode == "VNE00114") {
                                        it.removeAt(i)
                                    } else {
                                        it[i] = orderDetail
                                    }
                                    break
                                }

                            }
                        }
                        vm.dataListLiveData.value = dataList
                        ToastHelper.showText(errorMsg)
                    }

                    override fun onUploadCancel() {
                    }
                })
            }

        }
        binding.recyclerViewList.adapter = qmOfflineOrderListAdapter
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.getEmptyBean().emptyIcon)
    }

    override fun listenObservable() {
        // Keeps vm.adapterList in step with the latest list, so a rebuilt adapter in initView
        // would start from it.
        vm.dataListLiveData.observe(this) { dataList ->
            vm.adapterList = dataList
            qmOfflineOrderListAdapter?.updateList(dataList)
        }
        qmOfflineOrderListAdapter?.setOnItemClickListener(object :
            BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
            override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                // A tap on the row itself opens the detail screen. It does not upload, unlike the
                // action callback.
                OrderRouter.openQmStandardDetail(item.id, item, false)
            }

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
