/*
 * Lists this screen's offline orders and lets the user act on each row: orders whose server code
 * OfflineDataUtils flags get a confirm-to-delete dialog, and all others are uploaded one at a time
 * through PointUploadManager. vm.dataListLiveData holds the single list that every path edits.
 * Each edit reassigns its value, so the observer in listenObservable copies it into vm.adapterList
 * and pushes it to the adapter. The adapter is created in initView and the click listener is
 * attached to it with a null-safe call, so that listener only takes effect if initView has already
 * run.
 */
package com.taldabex.property.point.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.commonlib.BR // the layout (common_activity_offline_order_list) is commonlib's: its binding takes commonlib's ids
import com.taldabex.property.point.R
import com.taldabex.property.point.offline.PointUploadManager
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.router.OrderRouter
import app.sync.OfflineOrderStore

/**
 * 
 * @Description:巡点检离线工单
 */
class PointOfflineOrderListActivity :
    BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {
    /**
     * This one code is passed to loadOrderList, handleOrderDetailAction, the store's file
     * deletion, the error-data update and the refresh-bus payload.
     */
    private val code = "S001"//巡点检编码

    /**
     * Stays null until initView builds it, which is why later uses go through ?.
     */
    private var pointOfflineOrderListAdapter: OfflineOrderListAdapter? = null

    private var uploadManager: PointUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager

        // Scoped to this activity through ViewModelProvider, so it outlives configuration changes
        // along with the activity's view models.
        uploadManager = ViewModelProvider(this).get(PointUploadManager::class.java)

        // Starts from a copy of vm.adapterList. The lambda is the per-row action, and
        // orderDetail.serverCode decides whether the row is deleted or uploaded.
        pointOfflineOrderListAdapter = OfflineOrderListAdapter(vm.adapterList.toMutableList()) { orderDetail ->
            if (OfflineDataUtils.shouldUploadErrorCode(orderDetail.serverCode)) {
                val content = getString(R.string.common_edit_app_title)
                val title = getString(R.string.common_delete_order_content)
                DialogHelper.showConfirmDialog(this@PointOfflineOrderListActivity, content,
                    title, {
                        // Once confirmed, the view model handles the order, and then the row is
                        // removed from the current list. Assigning the same list instance back to
                        // value still notifies the observers.
                        vm.handleOrderDetailAction(code, orderDetail)
                        val dataList = vm.dataListLiveData.value
                        dataList?.apply {
                            remove(orderDetail)
                        }
                        vm.dataListLiveData.value = dataList
                    })
            } else {
                // Only onUploadStart, onUploadSuccess and onUploadFailure act; progress and cancel
                // are ignored.
                uploadManager?.uploadOfflineOrder(orderDetail, object : UploadCallback {
                    override fun onUploadStart(totalCount: Int) {
                        vm.showLoading()
                    }

                    override fun onUploadProgress(progress: Int, max: Int) {}

                    override fun onUploadSuccess() {
                        vm.showContent()

                        // With no server code, the stored file for this order (keyed by code and
                        // orderDetail.code) is deleted and the row is dropped.
                        if (orderDetail.serverCode.isNullOrEmpty()) {
                            OfflineOrderStore.getLazyInstance()
                                .deleteOrderInfoFile(code, orderDetail.code)
                            val dataList = vm.dataListLiveData.value
                            dataList?.apply {
                                remove(orderDetail)
                            }
                            vm.dataListLiveData.value = dataList
                        } else {
                            // Otherwise the row with the same id is found. Code "VNE00114" removes
                            // it and any other code swaps in the uploaded object. For example,
                            // with [A(id1), B(id2)] and an order with id2, "VNE00114" leaves [A],
                            // and any other code leaves [A, order].
                            val dataList = vm.dataListLiveData.value
                            val iterator = dataList?.listIterator()
                            iterator?.apply {
                                while (hasNext()) {
                                    if (next().id == orderDetail.id) {
                                        if (orderDetail.serverCode == "VNE00114") {
                                            // remove() and set() go through the ListIterator so
                                            // the list can change while it is being walked, and
                                            // break ends the walk at the first id match.
                                            remove()
                                        } else {
                                            //更新状态
                                            set(orderDetail)
                                        }
                                        break
                                    }
                                }
                            }
                            vm.dataListLiveData.value = dataList
                        }
                        ToastHelper.showText(
                            Utils.getApp().getString(R.string.common_upload_success)
                        )
                        // The first key gets code posted asynchronously, while the second key has
                        // true set synchronously, so this must run on the main thread.
                        LiveBus.getInstance()
                            .getOrCreate("key_live_bus_refresh_offline_list",
                                String::class.java).postValue(code)

                        LiveBus.getInstance()
                            .getOrCreate("key_point_order_list_refresh",
                                Boolean::class.java).value = true
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        vm.showContent()
                        // updateErrorOfflineData takes a list, so this single order is wrapped in
                        // a one-element list to store its error state.
                        val singleOfflineOrderList = arrayListOf(orderDetail)
                        //更新离线数据中的单条工单
                        OfflineDataUtils.updateErrorOfflineData(
                            code,
                            singleOfflineOrderList
                        )
                        // This runs the same id-matched remove-or-replace as the success path, so
                        // a failed row shows its new state or, with "VNE00114", disappears.
                        val dataList = vm.dataListLiveData.value
                        val iterator = dataList?.listIterator()
                        iterator?.apply {
                            while (hasNext()) {
                                if (next().id == orderDetail.id) {
                                    if (orderDetail.serverCode == "VNE00114") {
                                        remove()
                                    } else {
                                        set(orderDetail)
                                    }
                                    break
                                }
                            }
                        }
                        vm.dataListLiveData.value = dataList
                        ToastHelper.showText(errorMsg)
                    }

                    override fun onUploadCancel() {}
                })
            }
        }


        binding.recyclerViewList.adapter = pointOfflineOrderListAdapter
        // The empty-state icon comes from the view model's emptyBean.
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {

        vm.dataListLiveData.observe(this, {
            // Keeps vm.adapterList matching what the adapter shows.
            vm.adapterList = it
            pointOfflineOrderListAdapter?.updateList(it)
        })
        pointOfflineOrderListAdapter?.setOnItemClickListener(
            object :
                BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
                override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                    // Opens the point order finish screen for the tapped order, passing its id,
                    // the order itself and false.
                    OrderRouter.openPointOrderFinish(item.id, item, false)
                }
            }
        )
    }

    override fun initData() {
        // Results arrive only through the dataListLiveData observer that listenObservable
        // registers.
        vm.loadOrderList(code)
    }

}
