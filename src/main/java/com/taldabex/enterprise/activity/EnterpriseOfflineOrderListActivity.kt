/*
 * Shows the offline orders saved under the fixed key "S024" as a list, and lets each row start an
 * upload of that order. initData asks the view model to load the orders, and listenObservable
 * copies each list the view model publishes into both the view model's adapter list and the
 * adapter. While an upload runs, the page switches between loading and content states. When an
 * upload succeeds, the order's stored file is deleted, the row is dropped from the live list, and
 * refresh events are posted on two LiveBus keys.
 */
package com.taldabex.enterprise.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.enterprise.BR
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import enterprise.offline.OrderUploadManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.enterprise.R
import com.blankj.utilcode.util.Utils
/**
 * 离线订单列表页面
 *
 */
@NBSInstrumented
class EnterpriseOfflineOrderListActivity : BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {

    /**
     * Stays null until initView runs, so an update from listenObservable before that is skipped by
     * the safe call.
     */
    private var adapter: OfflineOrderListAdapter? = null

    override fun initData() {
        vm.loadOrderList("S024")
    }

    override fun getLayoutId(): Int = R.layout.common_activity_offline_order_list

    override fun getVariableId(): Int = BR.vm

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_offline_order_title)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager
        // The adapter starts with a copy of the view model's current list. The lambda gets the
        // tapped order as `it` and uploads it under the same "S024" key used for loading.
        adapter = OfflineOrderListAdapter(vm.getAdapterList().toMutableList()) {
            OrderUploadManager.getInstance().uploadOrder(
                "S024",
                it,
                object : OrderUploadManager.UploadCallback {

                    override fun onUploadStart(totalCount: Int) {
                        vm.showLoading()
                    }

                    override fun onUploadCancel() {
                        vm.showContent()
                    }

                    // Progress is ignored, so the loading state stays until success, failure or
                    // cancel.
                    override fun onUploadProgress(current: Int, total: Int) = Unit

                    override fun onUploadSuccess() {
                        vm.showContent()
                        // it.code is the key of the stored file to delete, so the uploaded order
                        // is not reloaded on a later load.
                        OfflineOrderStore.getLazyInstance().deleteOrderInfoFile("S024", it.code)
                        // The list is changed in place. If the value is null, nothing is removed.
                        vm.getDataListLiveData().value?.remove(it)
                        // Setting the same list again makes observers fire, so listenObservable
                        // passes the shorter list to the adapter.
                        vm.getDataListLiveData().value = vm.getDataListLiveData().value
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))
                        // Listeners on this key get "S024" and can reload that offline list. The
                        // next line tells the enterprise order list to refresh.
                        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S024")
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).value = true
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        vm.showContent()
                        ToastHelper.showText(errorMsg)
                    }
                }
            )
        }
        binding.recyclerViewList.adapter = adapter
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.getEmptyBean().emptyIcon)
    }

    override fun listenObservable() {
        vm.getDataListLiveData().observe(this) {
            vm.setAdapterList(it)
            adapter?.updateList(it)
        }
    }
}
