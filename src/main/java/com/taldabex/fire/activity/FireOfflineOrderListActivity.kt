/*
 * Lists offline-stored fire orders and lets the user upload them one at a time. The view model
 * loads orders under the "S018" key, listenObservable pushes every change of dataListLiveData into
 * the adapter, and the adapter's click callback hands the tapped order to FireUploadManager. On
 * success the stored file is deleted, the order is removed from the LiveData list, and LiveBus
 * events tell other screens to refresh. The same key is used for loading, upload, deletion and the
 * broadcast.
 */
package com.taldabex.fire.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import com.taldabex.commonlib.BR
import app.order.upload2.FireUploadManager
import com.blankj.utilcode.util.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBinding
import com.taldabex.commonlib.order.adapter.OfflineOrderListAdapter
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel
import com.taldabex.fire.R

@NBSInstrumented
public class FireOfflineOrderListActivity : BaseActivity<CommonActivityOfflineOrderListBinding, OfflineOrderListViewModel>() {


    /**
     * Stays null until initView builds it, so the safe call drops any observer update that arrives
     * before then.
     */
    private var adapter: OfflineOrderListAdapter? = null

    override fun getLayoutId(): Int = R.layout.common_activity_offline_order_list

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        vm.loadOrderList("S018")

    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        // 设置标题
        toolbarViewModel.titleRes = R.string.common_offline_order_title

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.layoutManager = layoutManager

        // The adapter starts with a copy of vm.adapterList, and later contents arrive through
        // updateList from the observer. The lambda's it is the tapped order, and every upload
        // callback below captures it.
        adapter = OfflineOrderListAdapter(vm.adapterList.toMutableList(), {
            //上报
            FireUploadManager.getInstance().uploadSingleOrder("S018", it, object : FireUploadManager.UploadListener{
                // The loading state covers the upload, and each terminal callback below switches
                // back to content.
                override fun onUploadStart(totalCount: Int) {
                    vm.showLoading()
                }

                override fun onUploadProgress(progress: Int, max: Int) {

                }

                // The LiveData value is changed in place and then reassigned, because the
                // reassignment is what notifies observers; the observer then forwards the
                // shortened list to the adapter. If the value is null, nothing is removed.
                override fun onUploadSuccess() {
                    vm.showContent()
                    // Deletion goes by the order's code, while removal from the list relies on the
                    // order object's equality.
                    OfflineOrderStore.getLazyInstance().deleteOrderInfoFile("S018", it.code)
                    // 从列表中移除已上报的工单
                    val deleteList = vm.dataListLiveData.value
                    deleteList?.remove(it)

                    vm.dataListLiveData.value=deleteList

                    ToastHelper.showText(Utils.getApp().getString(R.string.common_upload_success))
                    // postValue delivers the key to listeners later on the main thread, while the
                    // assignment of value that follows notifies them at once.
                    LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S018")
                    //刷新列表
                    LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.javaPrimitiveType).value =
                            true
                }

                // The content view returns and the manager's error text is shown unchanged; the
                // order stays both in the list and in storage.
                override fun onUploadFailure(errorMsg: String) {
                    vm.showContent()
                    ToastHelper.showText(errorMsg)
                }

                override fun onUploadCancel() {
                    vm.showContent()
                }

            })
        })

        binding.recyclerViewList.adapter = adapter
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)

    }

    override fun listenObservable() {
        // vm.adapterList is kept equal to the latest LiveData list, which is the list the adapter
        // is seeded from in initView.
        vm.dataListLiveData.observe(this, { data ->

            vm.adapterList = data
            adapter?.updateList(data)

        })

    }

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(FireOfflineOrderListActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FireOfflineOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FireOfflineOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FireOfflineOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FireOfflineOrderListActivity::class.java.name)
        super.onStop()
    }
}
