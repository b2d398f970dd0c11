/*
 * Shows the offline orders stored under "S003" in a list and lets the user delete each one or
 * upload it again. The view model loads the list and keeps it in dataListLiveData. Every change
 * made here is written back to that LiveData, whose observer copies it into adapterList and passes
 * it to the adapter. A row's action either asks the user to confirm a deletion or hands the order
 * to SpecialUploadManager, whose UploadCallback sets the loading state, edits the list and sends
 * refresh signals. The adapter is built in initView and gets its click listener in
 * listenObservable, so it must exist before that method runs.
 */
package com.taldabex.property.special.activity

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
import com.taldabex.property.special.R
import com.taldabex.property.special.offline.SpecialUploadManager

class SpecialOfflineOrderListActivity : BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {

    /**
     * Comes from ViewModelProvider in initView, so it is scoped to this activity and survives
     * configuration changes.
     */
    private var uploadManager: SpecialUploadManager? = null
    private var specialOfflineOrderListAdapter: OfflineOrderListAdapter? = null

    override fun getLayoutId(): Int = R.layout.common_activity_offline_order_list

    override fun getVariableId(): Int = BR.orderList

    override fun initData() {
        // The same "S003" key is passed to every store and upload call below, so they all act on
        // one set of records.
        vm.loadOrderList("S003")
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager
        // Created before the adapter so that the adapter's upload branch can reach it; the safe
        // call in that branch skips the upload while it is null.
        uploadManager = ViewModelProvider(this)[SpecialUploadManager::class.java]
        // The adapter starts from a copy of adapterList, and later contents arrive through
        // updateList from the LiveData observer. The lambda receives the order of the row whose
        // action was triggered.
        specialOfflineOrderListAdapter = OfflineOrderListAdapter(vm.adapterList.toMutableList(),{ orderDetail ->
            if(OfflineDataUtils.shouldUploadErrorCode(orderDetail.serverCode)){
                // On confirm, the view model handles the order first; then the order is removed
                // from the LiveData list and the same list is set back, so observers see the
                // change.
                DialogHelper.showConfirmDialog(
                    this,
                    getString(R.string.common_edit_app_title),
                    getString(R.string.common_delete_order_content),
                    onConfirm = {
                        vm.handleOrderDetailAction("S003",orderDetail)
                        val dataList = vm.dataListLiveData.value
                        dataList?.remove(orderDetail)
                        vm.dataListLiveData.value = dataList
                    }
                )
            }else{
                // Any other order is uploaded; this callback reacts to start, success and failure,
                // and it ignores progress and cancel.
                uploadManager?.uploadOfflineOrder(orderDetail, object : UploadCallback {
                    override fun onUploadFailure(errorMsg: String) {
                        // 上传失败后处理
                        vm.showContent()
                        // The order is recorded as failed in the "S003" store before the on-screen
                        // list is touched.
                        OfflineDataUtils.updateErrorOfflineData("S003",arrayListOf(orderDetail))
                        val dataList = vm.dataListLiveData.value
                        dataList?.let {
                            // This finds the first row with the same id and edits it in place
                            // through the iterator. With serverCode "VNE00114" the row is removed;
                            // with any other code it is replaced by orderDetail. The loop stops
                            // after the first match.
                            val iterator = it.listIterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.id == orderDetail.id) {
                                    if ("VNE00114" != orderDetail.serverCode) { // 更新失败项
                                        iterator.set(orderDetail)
                                    } else {
                                        iterator.remove()
                                    }
                                    break
                                }
                            }
                        }
                        // The list is set back even when no row matched, so the observer sends it
                        // to the adapter again.
                        vm.dataListLiveData.value = dataList
                        ToastHelper.showText(errorMsg)
                    }
                    override fun onUploadProgress(progress: Int, total: Int) {
                    }
                    override fun onUploadStart(totalTask: Int) {
                        // 上传开始时显示加载状态
                        vm.showLoading()
                    }
                    override fun onUploadSuccess() {
                        vm.showContent()
                        /// 上传成功后删除数据
                        if(orderDetail.serverCode.isNullOrEmpty()){
                            // An order with no serverCode has its stored file deleted by code and
                            // its row dropped. An order that has a serverCode keeps its file, and
                            // its row is replaced or removed as in the failure path.
                            OfflineOrderStore.lazyInstance.deleteOrderInfoFile("S003",orderDetail.code)
                            val dataList = vm.dataListLiveData.value
                            dataList?.remove(orderDetail)
                            vm.dataListLiveData.value = dataList
                        }else{
                            val list = vm.dataListLiveData.value
                            list?.let {
                                val iterator = it.listIterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (item.id == orderDetail.id) {
                                        if ("VNE00114" != orderDetail.serverCode) { // 更新失败项
                                            iterator.set(orderDetail)
                                        } else {
                                            iterator.remove()
                                        }
                                        break
                                    }
                                }
                            }
                            vm.dataListLiveData.value = list
                        }
                        // 显示成功提示
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))
                        // 通知离线列表和专项工单列表刷新
                        LiveBus.getDefault().getChannel("key_live_bus_refresh_offline_list", String::class.java).postValue("S003")
                        // The offline list channel gets "S003" through postValue, and the special
                        // order list channel gets true through setValue, which must run on the
                        // main thread.
                        LiveBus.getDefault().getChannel("key_special_order_list_refresh",Boolean::class.java).setValue(true)
                    }
                    override fun onUploadCancel() {}
                })
            }
        })
        binding.recyclerViewList.adapter = specialOfflineOrderListAdapter
        // The empty-state icon comes from the view model's emptyBean.
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // 监听数据变化，更新adapter数据
        vm.dataListLiveData.observe(this) { dataList ->
            vm.adapterList = dataList
            // 直接更新 adapter
            specialOfflineOrderListAdapter?.updateList(dataList)
        }

        // The listener is registered here and relies on the adapter created in initView; the safe
        // call skips registration if initView has not run yet.
        specialOfflineOrderListAdapter?.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<CommonOrderDetailData> {
            override fun onItemClick(item: CommonOrderDetailData, position: Int) {
                OrderRouter.openQmOrderFinish(item.id, item, false)
            }
        })
    }

}
