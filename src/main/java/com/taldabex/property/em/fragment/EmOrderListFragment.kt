/*
 * Shows one tab's orders either as a plain list or as a space view, paged through a
 * pull-to-refresh layout, and keeps that list in step with app-wide LiveBus events. The tab,
 * filter and date come from the arguments set by newInstance and read in initView.
 * listenObservable sends the view model's data to whichever of three adapters fits the page mode
 * and tab, and refreshList goes back to page 1 before each new request. Several bus events act
 * only when this fragment's tabType equals the index last posted on the tab-refresh key. Row
 * buttons reach processBtnClick, which starts grabbing, cancelling, an offline sync with a
 * progress dialog, or an offline upload.
 */
package com.taldabex.property.em.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmOrderListItemAdapter
import com.taldabex.property.em.adapter.EmSpaceOrderListItemAdapter
import com.taldabex.property.em.adapter.EmSpaceOrderListItemAdapter2
import com.taldabex.property.em.cache.EmOrderCacheShowUtil
import com.taldabex.property.em.databinding.EmFragmentOrderListBinding
import com.taldabex.property.em.offline.EMSyncManager
import com.taldabex.property.em.offline.EmUploadManager
import com.taldabex.property.em.viewmodel.EmOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderSync

class EmOrderListFragment : BaseFragment<EmFragmentOrderListBinding, EmOrderListViewModel>() {

    /**
     * Tab this fragment serves, taken from the arguments. It picks the adapter, gates the bus
     * events and is passed to every list request; tabs 2 and 3 get extra handling.
     */
    private var tabType: Int = 0

    /**
     * Filter passed to each list request. It starts from the arguments and is replaced by the
     * filtrate bus event; it may be null.
     */
    private var orderFilterBean: CrmOrderFilterBean? = null
    private var emOrderListItemAdapter: EmOrderListItemAdapter? = null
    private var emSpaceOrderListItemAdapter: EmSpaceOrderListItemAdapter? = null
    private var emSpaceOrderListItemAdapter2: EmSpaceOrderListItemAdapter2? = null
    private var pageViewMode = 1 // 1:列表 2：空间视图
    /**
     * Only refreshList resets this to 1, and onLoadMore raises it before asking for the next page,
     * so it is never below 1.
     */
    private var pageNum = 1 // 列表/空间视图当前页
    /**
     * Index last posted on the tab-refresh key. It starts at 0, so until a post arrives only the
     * tab-0 fragment counts as current for the gated events.
     */
    private var currentTabIndex: Int = 0
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null
    /**
     * Date string passed to each request. It starts from the arguments and is replaced by the
     * date-refresh bus event.
     */
    private var orderTime: String = ""
    private var manager: EMSyncManager? = null
    /**
     * Like manager, this is taken from the activity's ViewModelProvider, so every fragment of the
     * same activity shares one instance.
     */
    var uploadManager: EmUploadManager? = null

    companion object{
        /**
         * The three keys written here are the ones initView casts back, so a key renamed here must
         * be renamed there too.
         */
        fun newInstance(  tabType: Int,
                          orderFilterBean: CrmOrderFilterBean?,
                          orderTime: String,
        ) = EmOrderListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("tabType", tabType)
            bundle.putParcelable("orderFilterBean", orderFilterBean)
            bundle.putString("orderTime", orderTime)
            arguments = bundle
        }
    }

    override fun getLayoutId() = R.layout.em_fragment_order_list

    override fun getVariableId() = BR.orderList

    override fun initData() {
        arguments?.let {
            // Runs only when arguments exist. The list-mode adapter starts on vm.adapterList,
            // which already holds any offline order added in initView for tab 3.
            emOrderListItemAdapter = EmOrderListItemAdapter(tabType, vm.adapterList){ btnText, orderId , position->
                processBtnClick(btnText, orderId , position)
            }
            binding.refreshList.adapter = emOrderListItemAdapter
            refreshList(true)
        }
    }

    override fun initView() {
        // Read before listenObservable: a refresh already on the bus reaches this page while it registers.
        // These are unchecked casts. newInstance always stores all three keys, and only
        // orderFilterBean may be null.
        arguments?.let {
            tabType = it["tabType"] as Int
            orderFilterBean = it["orderFilterBean"] as CrmOrderFilterBean?
            orderTime = it["orderTime"] as String
        }
        dismissTitleLayout()
        val layoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = layoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新，发起请求刷新订单
                refreshList(false)
            }

            // The page number is raised before the request, and the paged flag tells the view
            // model to append to the list rather than replace it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 分页请求
                pageNum++
                if (pageViewMode == 1)
                    vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
                else
                    vm.getSpaceOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
            }
        })
        // Tab 3 gets its offline order put into the adapter list before any network data arrives.
        if (tabType == 3) {
            vm.addOfflineOrder(tabType, vm.adapterList)
        }
        activity?.let {
            // Activity-scoped view models, so a sync or upload started from one tab stays
            // reachable from another tab.
            manager = ViewModelProvider(it).get(EMSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(EmUploadManager::class.java)
        }
    }

    override fun listenObservable() {

        // Observed with the activity as owner, so this observer lasts as long as the activity.
        // Each emission closes both the refresh and the load-more animation, then picks the
        // adapter by the same mode and tab rules as the page-mode observer.
        vm.dataListLiveData.observe(mActivity) {
            // Tab 2 data goes through the cache helper before it is stored as the adapter list and
            // shown.
            if (tabType == 2){
                EmOrderCacheShowUtil.dealCacheCompleteData(it)
            }
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (pageViewMode == 1) {
                emOrderListItemAdapter?.updateList(it)
            } else if (tabType == 3) {
                emSpaceOrderListItemAdapter2?.updateList(it)
            } else {
                emSpaceOrderListItemAdapter?.updateList(it)
            }
        }

        // The view model decides whether more pages exist; false stops onLoadMore from firing.
        vm.enableLoadMore.observe(mActivity) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // Mode 1 means list, any other value means space view. Each adapter is built once, the
        // first time its mode is shown, and reused later; every switch reloads from page 1. Tab 3
        // uses the second space adapter, which reports order ids; the other space adapter reports
        // none, so its clicks pass an empty id.
        LiveBus.getInstance().getOrCreate("key_em_page_mode", Int::class.java).observe(mActivity, {
            pageViewMode = it
            if (it == 1) {
                if (emOrderListItemAdapter == null) {
                    emOrderListItemAdapter = EmOrderListItemAdapter(tabType, vm.adapterList){ btnText, orderId , position->
                        processBtnClick(btnText, orderId , position)
                    }
                }
                binding.refreshList.adapter = emOrderListItemAdapter
                refreshList(true)
            } else {
                if (tabType == 3) {
                    if (emSpaceOrderListItemAdapter2 == null) {
                        emSpaceOrderListItemAdapter2 = EmSpaceOrderListItemAdapter2(vm.adapterList){ btnText, orderId , position->
                            processBtnClick(btnText, orderId , position)
                        }
                    }
                    binding.refreshList.adapter = emSpaceOrderListItemAdapter2
                    refreshList(true)
                } else {
                    if (emSpaceOrderListItemAdapter == null) {
                        emSpaceOrderListItemAdapter = EmSpaceOrderListItemAdapter(tabType, vm.adapterList){ btnText,position->
                            processBtnClick(btnText, "" , position)
                        }
                    }
                    binding.refreshList.adapter = emSpaceOrderListItemAdapter
                    refreshList(true)
                }
            }
        }, true)

        // A new date replaces orderTime and reloads from page 1 in the current mode.
        LiveBus.getInstance().getOrCreate("key_em_date_refresh", String::class.java).observe(mActivity, { it ->
            orderTime = it
            refreshList(true)
        }, true)

        LiveBus.getInstance().getOrCreate("key_em_order_list_refresh", Boolean::class.java).observe(mActivity, {
            refreshList(true)
        }, true)

        // 订单操作成功
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(mActivity, { result ->
                if (tabType == currentTabIndex) {
                    // successIds为空时直接刷新列表
                    if (result.successIds.isEmpty()){
                        // 刷新列表
                        refreshList(true)
                    }else{
                        // 对列表数据进行过滤，刷新列表（有可能移除部分item，有可能移除整个item）
                        // 无须网络请求
                        removeOrderItem(result)
                    }
                }
            }, true)

        // Unlike most observers here, this one and the next two use the fragment as lifecycle
        // owner. The refresh is skipped unless this tab is current.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observe(this, {
                if (tabType == currentTabIndex) {
                    refreshList(true)
                }
            }, true)

        // The filter is applied on every tab, not only the current one.
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order",CrmOrderFilterBean::class.java)
            .observe(this, {
                orderFilterBean = it
                refreshList(true)
            }, true)

        // Every fragment records the posted index, but only the matching tab reloads. For example,
        // posting 2 reloads tab 2 and makes the other tabs ignore gated events until the next
        // post.
        LiveBus.getInstance().getOrCreate(
            "key_tab_refresh", Int::class.java).observe(mActivity, {
            currentTabIndex = it
            // 切换tab 刷新列表
            if (tabType == it) {
                refreshList(true)
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).observe(this, {
            if (tabType == currentTabIndex) {
                // The posted Int is used as an index into the current list. The item is removed in
                // place and every adapter is notified without reposting the LiveData.
                vm.dataListLiveData.value?.let { list ->
                    list.removeAt(it)
                    emOrderListItemAdapter?.notifyDataSetChanged()
                    emSpaceOrderListItemAdapter?.notifyDataSetChanged()
                    emSpaceOrderListItemAdapter2?.notifyDataSetChanged()
                }
            }
        }, true)

    }

    /**
     * Today's bounds come from formatting now as yyyy-MM-dd and turning that date into start- and
     * end-of-day millis. They are passed to the sync manager together with a new progress
     * listener. This runs on every sync, so the listener reads pageViewMode when progress arrives.
     */
    private fun initManager() {
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.initParam(OrderViewHelper.toStartOfDayMillis(nowDateString)
                , OrderViewHelper.toEndOfDayMillis(nowDateString),
                object : OfflineOrderSync.ProgressListener {
                    override fun onProgress(orderSourceCode: String, progress: Int) {
                        // Only progress for "S016" is handled, and a negative value means failure.
                        // At 100 or more the temp data is committed with the space-view flag. The
                        // sync time is updated and the offline list refresh posted only if that
                        // commit succeeds; otherwise a failure toast is shown and the dialog
                        // closes.
                        if (orderSourceCode == "S016") {
                            if (progress < 0) {
                                ToastHelper.showWarningText("同步失败")
                                syncDialog?.dismiss()
                                return
                            }
                            syncDialog?.onStatus(progress)
                            if (progress >= 100) {
                                // The space-view flag is worked out when the sync reaches 100, not
                                // when it starts. The same flag is passed to updateSyncTime below.
                                val success = OfflineOrderSync.getInstance().commitTempData(orderSourceCode, pageViewMode == 2)
                                if (success) {
                                    ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                                    syncDialog?.dismiss()
                                    OfflineOrderSync.getInstance().updateSyncTime(orderSourceCode, pageViewMode == 2)
                                    // Posts the source code so offline lists waiting on this key
                                    // can reload.
                                    LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
                                } else {
                                    ToastHelper.showWarningText("同步失败")
                                    syncDialog?.dismiss()
                                }
                            }
                        }
                    }
                })
    }

    /**
     * The cancelable dialog is made once and reused. Cancelling it interrupts both the sync and
     * any upload, because both managers are shared. initManager must run before a sync starts so
     * that the listener and the date range are set.
     */
    private fun showSyncDialog() {
        initManager()
        if (syncDialog == null) {
            activity?.let { activity ->
                syncDialog = DialogHelper.showCancelableDialog(activity) {
                    manager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Resets progress to 0 so a reused dialog does not show the last sync's value.
        syncDialog?.onStatus(0)
        syncDialog?.show()

        // List mode syncs plan data and space view syncs equipment data, both passing 1.
        if (pageViewMode == 1) {
            manager?.syncPlanOfflineData(1)
        } else {
            manager?.syncEquipmentOfflineData(1)
        }
    }

    /**
     * Progress is reported only through the callback. Each upload start clears the interrupt flag
     * and builds a new item dialog, which replaces the stored reference. Choosing item 0 in that
     * dialog sets the interrupt.
     */
    private fun showUploadDialog(){
        uploadManager?.uploadOfflineData(object : UploadCallback{
            override fun onUploadStart(totalCount: Int) {
                uploadManager?.uploadInterrupt(false)
                // 显示上传进度
                mActivity?.let { activity ->
                    uploadDialog = DialogHelper.showItemDialog(activity) { pos ->
                        if (pos == 0) {
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                // The dialog's maximum is the total count reported at start, so progress 4 of 10
                // is shown against a maximum of 10.
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.show()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // Builds the progress label, for example progress 3 and max 10 give "3/10".
                val text = progress.toString() + "/" + max
                uploadDialog?.onMessage(progress,text)
            }

            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                // After an upload succeeds, the same refresh key that a finished sync uses is
                // posted with "S016".
                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S016")
            }

            override fun onUploadFailure(errorMsg: String) {
                // On failure, the manager's upload list is shown in a result dialog built on the
                // current upload dialog.
                val uploadList = uploadManager?.getUploadList()
                OfflineDataUtils.showUploadResultDialog(uploadList, uploadDialog)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }
        })

    }

    /**
     * Actions are chosen by comparing the button's label text. Checks run in order, the first
     * match wins, and an unknown label does nothing. Sync and upload labels come from app string
     * resources, so they follow the app's locale.
     */
    private fun processBtnClick(btnText: String,  orderId: String, position: Int) {
        when {
            btnText == ButtonType.BTN_GRAD.buttonText -> {
                vm.grabOrder(orderId, position)
            }
            btnText == Utils.getApp().getString(R.string.common_sync) -> {
                showSyncDialog()
            }
            // The plain upload label and the continue label both start the same upload.
            btnText == Utils.getApp().getString(R.string.common_upload) || btnText == Utils.getApp().getString(R.string.common_upload_continue) -> {
                showUploadDialog()
            }
            btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                vm.cancelApply(orderId)
            }
        }
    }

    /**
     * pageNum is always at least 1 here, so the list scrolls to the top before each reload. The
     * loading indicator is shown only when asked for and the fragment is visible to the user;
     * paging restarts at 1 in either mode.
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1

        if (pageViewMode == 1) {
            vm.getOrderList(tabType, 1, orderFilterBean, orderTime, showLoading && userVisibleHint)
        } else {
            vm.getSpaceOrderList(tabType, 1, orderFilterBean, orderTime, showLoading && userVisibleHint)
        }

        if (tabType == 2) {
            // For tab 2, each reload also sets the value of the update-count key to "2".
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }

    // 过滤数据 更新列表
    private fun removeOrderItem(result: OrderOperationResult) {
        // Works without a network request. Records are changed in place while walking the list,
        // and records that end up empty are collected and removed only after the walk. This keeps
        // position equal to each record's adapter index during the loop. For example, a record
        // holding orders a, b and c with b succeeded keeps a and c and is redrawn; if all three
        // succeeded, it is removed.
        vm.dataListLiveData.value?.let { list ->
            val removeList = ArrayList<BaseItemTypeBean>()
            var position = 0
            list.forEach { itemBean ->
                if (itemBean is PlanPageDataBean.RecordsBean) {
                    itemBean.orderList?.apply {
                        // A lone order is checked without the iterator. If its id did not succeed,
                        // the record stays as it is and is not redrawn.
                        if (size == 1){
                            // 仅有一个订单且操作成功，移除整个条目
                            if (result.successIds.contains(get(0).id)){
                                removeList.add(itemBean)
                            }
                        }else{
                            // 移除操作成功的订单
                            val iterator = iterator()
                            while (iterator.hasNext()){
                                val orderItem = iterator.next()
                                if (result.successIds.contains(orderItem.id)){
                                    iterator.remove()
                                }
                            }
                            if (size == 0){
                                removeList.add(itemBean)
                            }else{
                                // 刷新item
                                emOrderListItemAdapter?.notifyItemChanged(position)
                            }
                        }
                    }
                } else if (itemBean is SpacePageDataBean.RecordsBean) {
                    // 移除空间下操作成功的订单，全部移除后移除对应空间
                    val cleanSpaceIterator = itemBean.planOrderList.iterator()
                    while (cleanSpaceIterator.hasNext()){
                        val cleanOrderItem = cleanSpaceIterator.next()
                        // Each plan entry under a space is matched only by the id of its first
                        // order.
                        if (result.successIds.contains(cleanOrderItem.orderList[0].id)){
                            cleanSpaceIterator.remove()
                        }
                    }
                    if (itemBean.planOrderList.size == 0){
                        removeList.add(itemBean)
                    }else{
                        // 刷新item
                        emSpaceOrderListItemAdapter?.notifyItemChanged(position)
                    }
                }
                // Counts every record, whatever its type, so it stays in step with adapter
                // positions.
                position++
            }
            // If nothing was removed, the LiveData is not set again; changed records were redrawn
            // only through notifyItemChanged.
            if (!CollectionUtils.isEmpty(removeList)){
                // 抢单界面移除了数量
                if (tabType == 0) {
                    // Tab 0 reports how many whole records were removed on the grab key, and the
                    // other tabs on the pending key. Two emptied records post 2.
                    LiveBus.getInstance().getOrCreate(
                        "key_live_bus_order_list_grab_remove_count",
                        Int::class.java
                    ).value = removeList.size
                } else {
                    // 待办界面移除了数量
                    LiveBus.getInstance().getOrCreate(
                        "key_live_bus_order_list_pending_remove_count",
                        Int::class.java
                    ).value = removeList.size
                }
                // 刷新列表显示
                list.removeAll(removeList)
                // Setting the value again runs the data observer, which stores the list and
                // updates the active adapter.
                vm.dataListLiveData.value = list
            }
        }
    }
}
