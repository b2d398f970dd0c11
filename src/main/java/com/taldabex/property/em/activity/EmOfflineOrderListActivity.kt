/*
 * Shows the stored offline orders for the key "S016" as a list and lets the user act on each one.
 * initData asks the view model to load the list. The shared state is the view model's
 * dataListLiveData: each change edits its list and sets it back, so the observer in
 * listenObservable copies it into vm.adapterList and the adapter. An item action either confirms
 * and deletes an order whose serverCode OfflineDataUtils flags, or uploads it through
 * EmUploadManager and patches the list from the callback.
 */
package com.taldabex.property.em.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.commonlib.BR // the layout (common_activity_offline_order_list) is commonlib's: its binding takes commonlib's ids
import com.taldabex.property.em.R
import com.taldabex.property.em.offline.EmUploadManager
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import com.taldabex.base.livebus.LiveBus

@NBSInstrumented
class EmOfflineOrderListActivity : BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Built in initView; listenObservable attaches the click listener only if this is already set,
     * so initView has to run first.
     */
    private var fmOfflineOrderListAdapter: OfflineOrderListAdapter? = null
    /**
     * Obtained through ViewModelProvider with this activity as owner, so it is one instance for
     * the activity's lifetime, kept across configuration changes.
     */
    private var uploadManager: EmUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_offline_order_list
    }

    override fun getVariableId(): Int {
        // Binding variable id handed to BaseActivity; it comes from commonlib's BR because the
        // layout is declared there.
        return BR.orderList
    }

    override fun initData() {
        // The same key "S016" is used below for deleting local files, updating failed data and the
        // refresh broadcast, so all of them must change together.
        vm.loadOrderList("S016")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager

        // 初始化上传管理器
        uploadManager = ViewModelProvider(this).get(EmUploadManager::class.java)

        // The adapter starts from a copy of vm.adapterList, because toMutableList makes a new
        // list; later data reaches it only through updateList in the observer. The lambda is the
        // per-item action: a serverCode accepted by shouldUploadErrorCode leads to a delete
        // confirmation instead of an upload.
        fmOfflineOrderListAdapter = OfflineOrderListAdapter(vm.adapterList.toMutableList(), { orderDetailData ->
            if (OfflineDataUtils.shouldUploadErrorCode(orderDetailData.serverCode)) {
                // Nothing happens unless the user confirms; the listener then runs the view-model
                // action and drops the item from the list.
                DialogHelper.showConfirmDialogWithListener(
                    this@EmOfflineOrderListActivity,
                    getString(R.string.common_edit_app_title),
                    getString(R.string.common_delete_order_content),
                    {
                        vm.handleOrderDetailAction("S016", orderDetailData)
                        // The LiveData's own list is edited in place and then set back, which is
                        // what notifies the observer; a null value is simply set again.
                        val tempList: ArrayList<CommonOrderDetailData>? = vm.dataListLiveData.value
                        tempList?.remove(orderDetailData)
                        vm.dataListLiveData.value = tempList
                    })
            } else {
                // The callback switches between loading and content states around the upload;
                // progress and cancel do nothing.
                uploadManager?.uploadOfflineOrder(orderDetailData, object : UploadCallback {
                    override fun onUploadStart(totalCount: Int) {
                        vm.showLoading()
                    }

                    override fun onUploadProgress(progress: Int, max: Int) {}

                    override fun onUploadSuccess() {
                        vm.showContent()
                        // A non-empty serverCode patches the list entry; an empty or null code
                        // means the order's local file is deleted and the item removed.
                        if (!orderDetailData.serverCode.isNullOrEmpty()) {
                            // apply returns the list itself, so orderDetail is that same list. The
                            // loop finds the first entry with a matching id, removes it when
                            // serverCode is "VNE00114" or else replaces it with the uploaded
                            // object, and return@apply ends the scan. Example: ids [a, b, c] with
                            // b carrying "VNE00114" become [a, c].
                            val orderDetail: Any? = vm.dataListLiveData.value.apply {
                                if (this != null) {
                                    val iterator = this.listIterator()
                                    while (iterator.hasNext()) {
                                        val currentItem = iterator.next()
                                        if (currentItem.id == orderDetailData.id) {
                                            if (orderDetailData.serverCode == "VNE00114") {
                                                iterator.remove()
                                            } else {
                                                iterator.set(orderDetailData)
                                            }
                                            return@apply
                                        }
                                    }
                                }
                            }
                            // The cast restores the list type after apply's result was held as
                            // Any?.
                            vm.dataListLiveData.value = orderDetail as ArrayList<CommonOrderDetailData>?
                        } else {
                            // 删除本地数据
                            OfflineOrderStore.getLazyInstance()
                                .deleteOrderInfoFile("S016", orderDetailData.code)
                            // remove matches by equals, not by id, so this relies on
                            // orderDetailData being an element of the current list.
                            val tempList: ArrayList<CommonOrderDetailData>? = vm.dataListLiveData.value
                            tempList?.remove(orderDetailData)
                            vm.dataListLiveData.value = tempList
                        }
                        // The toast and both refresh signals are sent on every success, whichever
                        // branch updated the list.
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))
                        // 通知离线列表和订单列表刷新
                        LiveBus.getInstance()
                            .getOrCreate<String>("key_live_bus_refresh_offline_list", String::class.java)
                            .postValue("S016")
                        // The first signal posts "S016" for offline lists; this one sets true for
                        // the order list.
                        LiveBus.getInstance()
                            .getOrCreate<Boolean>("key_em_order_list_refresh", Boolean::class.java)
                            .value = true
                    }

                    // The order goes to OfflineDataUtils.updateErrorOfflineData under "S016" as a
                    // one-element list, then the same id match as on success replaces or removes
                    // it in the shown list, and errorMsg is shown as given.
                    override fun onUploadFailure(errorMsg: String) {
                        vm.showContent()
                        // 更新本地数据
                        OfflineDataUtils.updateErrorOfflineData(
                            "S016",
                            arrayListOf(orderDetailData)
                        )
                        val orderDetail: Any? = vm.dataListLiveData.value.apply {
                            if (this != null) {
                                val iterator: MutableListIterator<CommonOrderDetailData> = this.listIterator()
                                while (iterator.hasNext()) {
                                    val currentItem = iterator.next()
                                    if (currentItem.id == orderDetailData.id) {
                                        if (orderDetailData.serverCode == "VNE00114") {
                                            iterator.remove()
                                        } else {
                                            iterator.set(orderDetailData)
                                        }
                                        return@apply
                                    }
                                }
                            }
                        }
                        vm.dataListLiveData.value = orderDetail as ArrayList<CommonOrderDetailData>?

                        // 显示错误信息
                        ToastHelper.showText(errorMsg)
                    }

                    override fun onUploadCancel() {
                    }
                })
                //调用单个离线订单的提交逻辑
            }
        })

        // The empty-state icon comes from the view model's emptyBean and is set once here.
        binding.recyclerViewList.adapter = fmOfflineOrderListAdapter
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(this) { list ->
            // 更新列表数据
            vm.adapterList = list
            fmOfflineOrderListAdapter?.updateList(list)
        }
        // If the adapter has not been built yet, no click listener is attached and taps do
        // nothing.
        if (fmOfflineOrderListAdapter != null) {
            fmOfflineOrderListAdapter!!.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
                override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                    // Opens the detail route with the item's id and the item itself, passing null
                    // and false for the other two arguments.
                    OrderRouter.openEmOrderDetail(item.id, item, null, false)
                }
            })
        }
    }

    /**
     * Tracing starts before super.onCreate and ends after it, so the span covers the base class's
     * creation work.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(EmOfflineOrderListActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each of these overrides wraps its super call with instrumentation marks; onStart and onStop
     * report the state change before calling super.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(EmOfflineOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(EmOfflineOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(EmOfflineOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(EmOfflineOrderListActivity::class.java.name)
        super.onStop()
    }
}
