/*
 * Shows one tab's paged list of work orders, with pull-to-refresh, automatic load-more and buttons
 * on each row for grabbing, syncing offline data, uploading and cancelling applications. initData
 * reads the arguments, builds the adapter and requests page 1 through refreshList; the view model
 * posts results into dataListLiveData, and the observer in listenObservable hands them to the
 * adapter. Bus events from other screens change the date, the filter or the selected tab and
 * trigger reloads, or remove orders after an operation succeeds. pageNum, orderTime,
 * orderFilterBean and currentTabIndex are the state these paths share. Sync and upload go through
 * activity-scoped managers whose progress drives the two dialogs.
 */
package com.taldabex.property.special.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.adapter.SpecialOrderListItemAdapter
import com.taldabex.property.special.databinding.SpecialFragmentOrderListBinding
import com.taldabex.property.special.offline.SpecialSyncManager
import com.taldabex.property.special.offline.SpecialUploadManager
import com.taldabex.property.special.viewmodel.SpecialOrderListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.order.action.OrderListFilter
import app.sync.OfflineOrderSync

/**
 * @desc: 工单列表Fragment
 */
class SpecialOrderListFragment : BaseFragment<SpecialFragmentOrderListBinding, SpecialOrderListViewModel>() {

    /**
     * 当前页码
     */
    private var pageNum = 1

    /**
     * Activity-scoped upload manager assigned in initView; stays null if no activity is attached,
     * and every use is null-safe.
     */
    var uploadManager: SpecialUploadManager?=null
    /**
     * 适配器
     */
    private lateinit var specialOrderListItemAdapter: SpecialOrderListItemAdapter

    /**
     * tab类型
     */
    private var tabType = 0

    /**
     * 记录界面筛选条件
     */
    private var orderFilterBean: CrmOrderFilterBean? = null

    /**
     * Date string passed to every getOrderList call; replaced whenever a
     * "key_special_date_refresh" event arrives.
     */
    private var orderTime = ""

    /**
     * 选中的标签 用来判断刷新时哪个需要刷新
     */
    private var currentTabIndex = 0

    /**
     * Activity-scoped sync manager; initManager re-registers its date range and progress listener
     * each time the sync dialog is opened.
     */
    private var manager: SpecialSyncManager? = null
    /**
     * Created once on the first sync and reused afterwards, which is why its status is reset to 0
     * before each show.
     */
    private var syncDialog: CustomizeDialog? = null

    /**
     * Replaced with a new dialog each time an upload starts.
     */
    private var uploadDialog: CustomizeDialog? = null

    companion object {

        /**
         * 创建Fragment实例
         */
        fun newInstance(
            tabType: Int,
            orderFilterBean: CrmOrderFilterBean?,
            orderTime: String
        ) =
            SpecialOrderListFragment().apply {
                // The keys written here must match the keys initData reads back.
                val bundle = Bundle()
                bundle.putInt("tabType", tabType)
                bundle.putParcelable("orderFilterBean", orderFilterBean)
                bundle.putString("orderTime", orderTime)
                arguments = bundle
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.special_fragment_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    /**
     * The adapter is created only here, so list setup and the first load happen only when
     * arguments exist.
     */
    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // newInstance always puts all three keys, so the non-null casts rely on the fragment
            // being built through it.
            tabType = arguments.get("tabType") as Int
            orderFilterBean = arguments.get("orderFilterBean") as CrmOrderFilterBean?
            orderTime = arguments.get("orderTime") as String

            //绑定列表
            specialOrderListItemAdapter =
                SpecialOrderListItemAdapter(tabType, vm.adapterList) { btnText, orderId, position ->
                    processBtnClick(btnText, orderId, position)
                }
            binding.refreshList.adapter = specialOrderListItemAdapter

            // First load; the loading hub appears only if the fragment is also visible to the
            // user.
            refreshList(true)
        }
    }

    /**
     * Sets up the list, refresh header and listener, then fetches the activity-scoped managers.
     */
    override fun initView() {
        dismissTitleLayout()
        //初始化列表
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = linearLayoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is incremented before the request, so the first load-more after a
                // refresh asks for page 2.
                ++pageNum
                vm.getOrderList(
                    tabType,
                    pageNum,
                    orderFilterBean,
                    orderTime,
                    userVisibleHint
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false, so no loading hub is requested on top of the pull header.
                refreshList(false)
            }

        })

        if (tabType == 3) {
            // Adds offline orders to the adapter list when the tab type read at this point is 3.
            vm.addOfflineOrder(tabType, vm.adapterList)
        }
        activity?.let {
            // ViewModelProvider(activity) returns instances scoped to the activity, so other
            // fragments of the same activity get these same managers.
            manager = ViewModelProvider(it).get(SpecialSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(SpecialUploadManager::class.java)
        }
    }

    override fun listenObservable() {
        // Each result replaces vm.adapterList. Both refresh and load-more are finished because the
        // observer cannot tell which of them made the request. Tab 2 passes the list through the
        // "S003" filter first.
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            if (tabType == 2) {
                OrderListFilter.filterOrderList("S003", it)
            }
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            //结束刷新状态
            binding.refreshLayout.finishLoadMore()
            //更新数据
            specialOrderListItemAdapter.updateList(it)
        }

        vm.enableLoadMore.observe(viewLifecycleOwner) {
            // The view model decides whether more pages remain.
            binding.refreshLayout.setEnableLoadMore(it)
        }

        LiveBus.getDefault().getOrCreate(
            "key_special_date_refresh",
            String::class.java
        ).observe(viewLifecycleOwner) {
            // A new date from elsewhere replaces orderTime and reloads from page 1.
            orderTime = it
            refreshList(true)
        }

        LiveBus.getDefault().getOrCreate(
            "key_special_order_list_refresh",
            Boolean::class.java
        )
            .observe(viewLifecycleOwner) {
                refreshList(true)
            }

        LiveBus.getDefault().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observeSticky(viewLifecycleOwner, {
            // Only the fragment for the selected tab reacts. An empty successIds list means a full
            // reload; otherwise the succeeded orders are removed locally without a request.
            if (tabType == currentTabIndex) {
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(it)
                }
            }
        }, true)

        /**
         * 处理筛选条件回调
         */
        LiveBus.getDefault().getOrCreate(
            "key_live_bus_filtrate_order",
            CrmOrderFilterBean::class.java
        ).observeSticky(this, {
            // Observed with the fragment itself rather than its view lifecycle; a new filter
            // replaces the stored one and reloads.
            this.orderFilterBean = it
            refreshList(true)
        }, true)

        LiveBus.getDefault()
            .getOrCreate("key_tab_refresh", Int::class.java)
            .observe(viewLifecycleOwner) {
                // Every tab fragment records the selected index so the operation and overdue
                // handlers can check it; only the matching fragment reloads.
                currentTabIndex = it
                if (tabType == it) {
                    refreshList(true)
                }
            }
        LiveBus.getDefault()
            .getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this) { position ->
                if (tabType == currentTabIndex) {
                    // Removes the row at the posted position directly from the current value. No
                    // new value is posted, so the adapter is told with a full notify.
                    vm.dataListLiveData.value?.run {
                        this.removeAt(position)
                        specialOrderListItemAdapter.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * 处理点击事件
     * @param btnText 按钮文字
     * @param orderId 工单ID
     * @param position 脚标
     */
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        // Buttons are matched by their text, so the adapter must label them with these same
        // ButtonType texts and string resources; any other text is ignored.
        when (btnText) {
            ButtonType.BTN_GRAD.buttonText -> {
                vm.grabOrder(orderId, position)
            }
            Utils.getApp().getString(R.string.common_sync) -> {
                showSyncDialog()
            }
            Utils.getApp().getString(R.string.common_upload),
            Utils.getApp().getString(R.string.common_upload_continue) -> {
                showUploadDialog()
            }
            ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText,
            ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                vm.cancelApply(orderId)
            }
        }
    }

    /**
     * 刷新订单列表
     * @param showLoading 是否显示hub
     */
    private fun refreshList(showLoading: Boolean) {
        // Jumps back to the top before page 1 replaces the list.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // The hub is shown only when the caller asks for it and the fragment is visible.
        vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, showLoading && userVisibleHint)
        // Tab 2 also posts "2" on the update-count key so its listener refreshes the counts.
        if (tabType == 2) {
            LiveBus.getDefault().getOrCreate(
                "key_live_bus_refresh_get_update_count",
                String::class.java
            ).value = "2"
        }
    }

    /**
     * 操作成功后移除已操作的订单数据
     * @param result 操作结果
     */
    private fun removeOrderItem(result: OrderOperationResult) {
        // Orders are grouped in RecordsBean rows. A single-order row is dropped when its id
        // succeeded. A multi-order row loses its succeeded orders in place and is dropped only
        // once empty. Example: a row with orders A and B and successIds {A} keeps B and is
        // redrawn; with {A, B} the row is dropped.
        vm.dataListLiveData.value?.run {
            // Rows are collected and removed after the loop, so indexes stay valid while
            // iterating.
            val removeList = arrayListOf<BaseItemTypeBean>()
            forEachIndexed { index, item ->
                if (item is PlanPageDataBean.RecordsBean) {
                    val orderList = item.orderList
                    orderList?.run {
                        if (size == 1) {
                            if (result.successIds.contains(this[0].id)) {
                                removeList.add(item)
                            }
                        } else {
                            val iterator = this.iterator()
                            while (iterator.hasNext()) {
                                val orderData = iterator.next()
                                if (result.successIds.contains(orderData.id)) {
                                    iterator.remove()
                                }
                            }
                            if (this.isEmpty()) {
                                removeList.add(item)
                            } else {
                                // The index is the row's position before any rows are removed,
                                // which matches the adapter's current contents.
                                specialOrderListItemAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(removeList)) {
                // Tab 0 reports the removed row count on the grab key; every other tab reports it
                // on the pending key.
                if (tabType == 0) {
                    LiveBus.getDefault()
                        .getOrCreate(
                            "key_live_bus_order_list_grab_remove_count",
                            Int::class.java
                        )
                        .value = removeList.size
                } else {
                    LiveBus.getDefault()
                        .getOrCreate(
                            "key_live_bus_order_list_pending_remove_count",
                            Int::class.java
                        )
                        .value = removeList.size
                }
                removeAll(removeList)
                // Re-assigning the same list fires the observer, which updates vm.adapterList and
                // the adapter.
                vm.dataListLiveData.value = this
            }
        }
    }


    /**
     * Sets the sync range from the start to the end of today, taken from today's "yyyy-MM-dd"
     * string, and registers the progress listener.
     */
    private fun initManager(){
        val initParam = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        manager?.initParam(OrderViewHelper.toStartOfDayMillis(initParam), OrderViewHelper.toEndOfDayMillis(initParam), object :
            OfflineOrderSync.ProgressListener {
            override fun onProgress(orderSourceCode: String, progress: Int) {
                // Progress for any other source code is ignored.
                if(orderSourceCode == "S003"){
                    // Negative progress means the sync failed. At 100 or more, if the sync instance
                    // reports S003 finished its state is cleared, otherwise a failure toast is
                    // shown; the dialog closes either way.
                    if(progress < 0){
                        ToastHelper.showWarningText("同步失败")
                        syncDialog?.dismiss()
                    }else{
                        // Non-negative progress is shown in the dialog before the completion
                        // check.
                        syncDialog?.onStatus(progress)

                        if(progress>=100){
                            if(OfflineOrderSync.instance.isSyncFinished(orderSourceCode)){
                                OfflineOrderSync.instance.clearSyncState("S003")
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done,
                                    "同步成功")
                                // Tells other screens to reload their offline lists for this
                                // source.
                                LiveBus.getDefault()
                                    .getOrCreate("key_live_bus_refresh_offline_list",String::class.java)
                                    .postValue(orderSourceCode)
                                syncDialog?.dismiss()
                            }else{
                                ToastHelper.showWarningText("同步失败")
                                syncDialog?.dismiss()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     *  同步离线数据
     */
    private fun showSyncDialog() {

        initManager()

        // The cancel action interrupts both sync and upload, then shows a toast and closes the
        // dialog.
        if (syncDialog == null) {
            syncDialog = activity?.let {
                DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // Started only after initManager has registered the listener, so no progress report
        // arrives without a handler.
        manager?.syncPlanOfflineData(1)
    }

    private fun showUploadDialog() {

        // The callback is driven by the manager in this order: start, then progress, then exactly
        // one of success, failure or cancel.
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // Clears any interrupt flag left set by an earlier cancel, so the new upload can
                // run.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // A dialog action of type 0 asks the manager to stop the upload.
                    uploadDialog = DialogHelper.showItemDialog(mActivity) { type ->
                        if (type == 0) {
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                uploadDialog?.maxProgress = totalCount
                uploadDialog?.show()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // Shows the count as text, for example "3/10" for 3 of 10 items.
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                // Tells listeners which uploaded items to drop from the offline list for "S003".
                OfflineDataUtils.postRefreshOfflineList(uploadManager?.uploadList, "S003")
            }

            override fun onUploadFailure(errorMsg: String) {
                // Shows the per-item results using the same upload dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }
        })
    }

}
