/*
 * Shows the locally stored offline orders under the code "S004" and lets the user upload or
 * discard each one. The one list that every path edits is held by the view model's data-list
 * LiveData. The delete dialog, upload success and upload failure each change that list in place
 * and assign it back. The observer in listenObservable then copies it into vm.adapterList and the
 * adapter. Uploads go through the activity-scoped CheckUploadManager, whose callbacks switch the
 * loading state, update the stored data and the list, and show a toast.
 */
package com.taldabex.property.check.activity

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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.commonlib.BR // the layout (common_activity_offline_order_list) is commonlib's: its binding takes commonlib's ids
import com.taldabex.property.check.R
import com.taldabex.property.check.offline.CheckUploadManager

/**
 * 离线工单列表
 */
@NBSInstrumented
class CheckOfflineOrderListActivity : BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {

    /**
     * Created in initView with a copy of vm.adapterList; after that, rows reach it only through
     * updateList from the LiveData observer.
     */
    private var checkOfflineOrderListAdapter: OfflineOrderListAdapter? = null

    //上传管理器
    private var uploadManager: CheckUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        // Loads the stored orders for the code "S004", the same code that every delete, error
        // update and refresh event in this class passes on.
        vm.loadOrderList("S004")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)

        // Obtained from ViewModelProvider with this activity as owner, so the same manager is
        // returned for the activity's life, across configuration changes too.
        uploadManager = ViewModelProvider(this).get(CheckUploadManager::class.java)

        // Each row button takes one of two paths from the order's serverCode: a code accepted by
        // shouldUploadErrorCode gets a delete confirmation that also removes the row from the
        // LiveData list, and any other order is uploaded.
        checkOfflineOrderListAdapter = OfflineOrderListAdapter(vm.adapterList.toMutableList(), onBtnClick = { orderDetail ->
            if (OfflineDataUtils.shouldUploadErrorCode(orderDetail.serverCode)) {
                //如果一开始就知道这个工单没法上传，就不用上传了，可以直接删除
                DialogHelper.showConfirmDialog(this@CheckOfflineOrderListActivity,
                    getString(R.string.common_edit_app_title),
                    getString(R.string.common_delete_order_content),
                    leftClick = {
                        //删除本地文件和删除列表数据
                        vm.handleOrderDetailAction("S004", orderDetail)
                        //采用集合的方式来更新
                        val orderList: ArrayList<CommonOrderDetailData>? = vm.getDataListLiveData().value
                        orderList?.remove(orderDetail)
                        vm.getDataListLiveData().value = orderList
                    })
            } else {
                //否则进行上传操作
                uploadManager?.uploadOfflineOrder(
                    orderDetail, object : UploadCallback {

                        override fun onUploadStart(totalCount: Int) {
                            // Loading stays shown until onUploadSuccess or onUploadFailure calls
                            // showContent.
                            vm.showLoading()
                        }

                        override fun onUploadProgress(progress: Int, total: Int) {}

                        override fun onUploadSuccess() {
                            vm.showContent()
                            // A null or empty serverCode means no server error is recorded for the
                            // order, so its stored file is deleted by its code and its row is
                            // dropped.
                            if (orderDetail.serverCode.isNullOrEmpty()) {
                                //如果serverCode不存在，那么删除这个数据
                                OfflineOrderStore.getLazyInstance().deleteOrderInfoFile("S004", orderDetail.code)
                                val orderList: ArrayList<CommonOrderDetailData>? = vm.getDataListLiveData().value
                                orderList?.remove(orderDetail)
                                // Assigning the same list back is what notifies the observer,
                                // since LiveData dispatches on every setValue even with an
                                // unchanged reference; setValue also needs the main thread.
                                vm.getDataListLiveData().value = orderList
                            } else {
                                //更新ui
                                val orderList: ArrayList<CommonOrderDetailData>? = vm.getDataListLiveData().value
                                // Changes only the first row whose id matches the uploaded order.
                                // Example: with rows of ids 1 and 2 and an upload of id 2, row 2
                                // is replaced by orderDetail, or removed when orderDetail's
                                // serverCode is "VNE00114"; row 1 is left as is.
                                orderList?.listIterator()?.apply {
                                    while (hasNext()) {
                                        val next = next()
                                        if (next.id == orderDetail.id) {
                                            //如果是不可上传的错误，那么删除这个数据
                                            if (orderDetail.serverCode == "VNE00114") {
                                                remove()
                                            } else {
                                                set(orderDetail)
                                            }
                                            // Stops at the first match, so at most one row
                                            // changes.
                                            break
                                        }
                                    }
                                }
                                vm.getDataListLiveData().value = orderList
                            }
                            //toast提示
                            ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))
                            //发送更新事件
                            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S004")
                            // The offline list refresh carries "S004" through postValue, while the
                            // check order list flag is set with setValue, which must run on the
                            // main thread.
                            LiveBus.getInstance().getOrCreate("key_check_order_list_refresh", Boolean::class.java).value = true
                        }

                        override fun onUploadFailure(errorMsg: String) {
                            vm.showContent()
                            // The failed order is written back to the stored offline data for
                            // "S004" before its row is updated.
                            OfflineDataUtils.updateErrorOfflineData("S004", arrayListOf(orderDetail))
                            //采用集合的方式来更新
                            val orderList: ArrayList<CommonOrderDetailData>? = vm.getDataListLiveData().value
                            // Same match-by-id step as on success: a "VNE00114" serverCode removes
                            // the row, and any other value replaces it with orderDetail.
                            orderList?.listIterator()?.apply {
                                while (hasNext()) {
                                    val next = next()
                                    if (next.id == orderDetail.id) {
                                        //如果是不可上传的错误，那么删除这个数据
                                        if (orderDetail.serverCode == "VNE00114") {
                                            remove()
                                        } else {
                                            set(orderDetail)
                                        }
                                        break
                                    }
                                }
                            }
                            vm.getDataListLiveData().value = orderList
                            //toast提示
                            ToastHelper.showText(errorMsg)
                        }

                        override fun onUploadCancel() {
                        }
                    }
                )
            }
        })
        binding.recyclerViewList.adapter = checkOfflineOrderListAdapter

        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.getEmptyBean().emptyIcon)
    }

    override fun listenObservable() {
        // Every list change lands here: the new list becomes vm.adapterList and is pushed into the
        // adapter.
        vm.getDataListLiveData().observe(this) { data ->
            vm.adapterList = data
            checkOfflineOrderListAdapter?.updateList(data)
        }
        // Uses ?. so no click listener is attached if initView has not yet created the adapter.
        checkOfflineOrderListAdapter?.setOnItemClickListener(object :
            BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
            override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                OrderRouter.openSpotCheckFinish(item.id, item, forceInOffLine = false)
            }
        })
    }
}
