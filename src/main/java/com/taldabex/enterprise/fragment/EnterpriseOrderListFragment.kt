/*
 * Shows one tab of an enterprise order list: orders load page by page through the view model in
 * plan mode, and the fragment switches among three adapters when the page mode changes on the
 * LiveBus. Each emission of vm.dataListLiveData reaches whichever adapter matches pageMode and
 * tabType. Bus events for filters, dates, tab refreshes and completed order operations either
 * reload page 1 or remove finished rows in place. Adapter button taps go through processBtnClick
 * to view-model calls, an offline sync dialog, or an upload dialog, and both dialogs work on order
 * source "S024".
 */
package com.taldabex.enterprise.fragment

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EnterpriseOrderListItemAdapter
import com.taldabex.enterprise.adapter.EnterpriseSpaceOrderListItemAdapter
import com.taldabex.enterprise.adapter.EnterpriseSpaceOrderListItemAdapter2
import com.taldabex.enterprise.databinding.EnterpriseFragmentOrderListBinding
import com.taldabex.enterprise.viewmodel.EnterpriseOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.taldabex.enterprise.BR
import enterprise.offline.OfflineSyncManager
import enterprise.offline.OrderUploadManager
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync

class EnterpriseOrderListFragment : BaseFragment<EnterpriseFragmentOrderListBinding, EnterpriseOrderListViewModel>() {


    /**
     * Adapters are built lazily and reused, and only one is attached to refreshList at a time; the
     * two space adapters exist only after a page-mode event with a value other than 1.
     */
    private var orderListAdapter: EnterpriseOrderListItemAdapter? = null
    private var spaceOrderListAdapter: EnterpriseSpaceOrderListItemAdapter? = null
    private var spaceOrderListAdapter2: EnterpriseSpaceOrderListItemAdapter2? = null
    /**
     * Read from arguments; 3 selects the second space adapter, 2 makes each refresh post an
     * update-count request, and 0 picks the grab remove-count key.
     */
    private var tabType = 0
    /**
     * Holds the last tab number sent on key_tab_refresh; several bus events act only while it
     * equals tabType, so before any such event only tab 0 reacts to them.
     */
    private var refreshTab:Int = 0
    /**
     * One-based page number: load-more increments it and refreshList resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Only mode 1 requests data here; in any other mode, refresh and load-more just end their
     * animations.
     */
    private var pageMode = 1//1-计划、2-空间
    private var filterBean: CrmOrderFilterBean? = null
    private var orderTime: String = ""
    /**
     * Stored when the sign button is tapped and passed along when a signature-success event
     * arrives; it stays null until the first sign tap.
     */
    private var signOrderId:String? = null
    /**
     * Built on the first sync and reused after that, while uploadDialog is rebuilt at each upload
     * start.
     */
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    companion object {
        /**
         * initData reads these three keys with unchecked casts, so a Bundle without tabType or
         * orderTime would throw there.
         */
        fun newInstance(tabType: Int, filterBean: CrmOrderFilterBean?, orderTime: String) = EnterpriseOrderListFragment().apply {
            arguments = Bundle().apply {
                putInt("tabType", tabType)
                putParcelable("orderFilterBean", filterBean)
                putString("orderTime", orderTime)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.enterprise_fragment_order_list

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Builds the plan adapter with the button handler and loads page 1; the loading flag still
     * shows a spinner only when the fragment is visible.
     */
    override fun initData() {
        // 加载数据，刷新列表
        arguments?.let {
            tabType = it.get("tabType") as Int
            filterBean = it.get("orderFilterBean") as CrmOrderFilterBean?
            orderTime = it.get("orderTime") as String

            //不同订单显示不同适配器
            orderListAdapter = EnterpriseOrderListItemAdapter(tabType, vm.adapterList)
            { btnText: String, orderId: String, position: Int ->
                processBtnClick(btnText, orderId, position)
            }
            // The plan adapter is attached first whatever the page mode is; a page-mode event
            // later replaces it.
            binding.refreshList.adapter = orderListAdapter


            refreshList(true)
        }
    }

    override fun initView() {

        dismissTitleLayout()

        //设置layoutManager
        val layoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = layoutManager


        //RefreshLayout
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // pageIndex goes up even in space mode, where no request is made; the next refreshList
            // sets it back to 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageMode == 1) {
                    vm.getOrderList(tabType, pageIndex, filterBean, orderTime, true)
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false because the pull gesture already shows the refresh header.
                refreshList(false)
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun listenObservable() {
        // 监听数据并更新视图
        // 监听数据变化
        vm.dataListLiveData.observe(mActivity) { list ->
            vm.adapterList = list
            // Both indicators are finished because one emission answers either a pull-refresh or a
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (pageMode == 1) {
                orderListAdapter?.updateList(list)
            } else {
                if (tabType == 3) {
                    spaceOrderListAdapter2?.updateList(list)
                } else {
                    spaceOrderListAdapter?.updateList(list)
                }
            }
        }

        // 监听加载更多控制事件
        vm.enableLoadMore.observe(mActivity) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // Each branch creates its adapter if it is missing, attaches it and reloads page 1. The
        // first space adapter's callback has no order id, so its buttons reach processBtnClick
        // with an empty id.
        LiveBus.getInstance().getOrCreate("key_enterprise_page_mode", Int::class.java).observe(mActivity, {
            pageMode = it
            if (it == 1) {//计划
                if (orderListAdapter == null) {
                    orderListAdapter = EnterpriseOrderListItemAdapter(tabType, vm.adapterList)
                    { btnText: String, orderId: String, position: Int ->
                        processBtnClick(btnText, orderId, position)
                    }
                }
                binding.refreshList.adapter = orderListAdapter
                refreshList(true)
            } else {//空间
                if (tabType == 3) {
                    if (spaceOrderListAdapter2 == null) {
                        spaceOrderListAdapter2 = EnterpriseSpaceOrderListItemAdapter2(vm.adapterList)
                        { btnText: String, orderId:String, position: Int ->
                            processBtnClick(btnText, orderId,position)
                        }
                    }
                    binding.refreshList.adapter = spaceOrderListAdapter2
                    refreshList(true)
                } else {
                    if (spaceOrderListAdapter == null) {
                        spaceOrderListAdapter = EnterpriseSpaceOrderListItemAdapter(tabType, vm.adapterList)
                        { btnText: String, position: Int ->
                            processBtnClick(btnText,"", position)
                        }
                    }
                    binding.refreshList.adapter = spaceOrderListAdapter
                    refreshList(true)
                }

            }
        }, true)


        // Replaces the date filter and reloads page 1.
        LiveBus.getInstance().getOrCreate("key_enterprise_date_refresh", String::class.java).observe(mActivity, {
            orderTime = it
            refreshList(true)
        }, true)

        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).observe(mActivity, {
            refreshList(true)
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observe(mActivity, {
            // Acts only on the tab last named by key_tab_refresh; an empty successIds list forces
            // a full reload, while any ids remove just those orders locally.
            if (tabType == refreshTab){
                if(it.successIds.isEmpty()){
                    refreshList(true)
                }else{
                    removeOrderItem(it)
                }
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observe(this, {
            filterBean = it
            refreshList(true)
        }, true)


        // Stores the filter without reloading, so the new filter takes effect on the next refresh
        // or load-more.
        LiveBus.getInstance().getOrCreate("key_live_bus_only_change_data", CrmOrderFilterBean::class.java).observe(this, {
            filterBean = it
        }, true)


        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).observe(mActivity, {
            refreshTab = it
            if (tabType == refreshTab){
                refreshList(true)
            }
        }, true)

        // The value is a row index in the current list; it is removed in place, every adapter that
        // exists is told the whole data set changed, and an index outside the list throws.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).observe(this, {
            if (tabType == refreshTab){
                val orderList = vm.dataListLiveData.value
                if (orderList != null){
                    orderList.removeAt(it)
                    orderListAdapter?.notifyDataSetChanged()
                    spaceOrderListAdapter?.notifyDataSetChanged()
                    spaceOrderListAdapter2?.notifyDataSetChanged()
                }
            }
        })

        LiveBus.getInstance().getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java).observe(this, {
            if (tabType == refreshTab){
                refreshList(true)
            }
        }, true)


        // Uploads the signature for the order recorded by the last sign tap; other tabs ignore
        // this event.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_signature_success", String::class.java).observe(this, {
            if (tabType == 3){
                vm.uploadSignatureImage(signOrderId,it)
            }
        }, true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Button text is compared with enum texts and string resources in order, the first match wins,
     * and unmatched text does nothing. The sign button only records the order id for the later
     * signature event.
     */
    private fun processBtnClick(btnText:String, orderId:String,position: Int){
        if (btnText == ButtonType.BTN_GRAD.buttonText) {//抢单
            vm.grabOrder(orderId,position)
        } else if (btnText == Utils.getApp().getString(R.string.common_sync)) {//同步数据
            showSyncDialog()
        } else if ((btnText == Utils.getApp().getString(R.string.common_upload) || btnText == Utils.getApp().getString(R.string.common_upload_continue))) { //上传继续上传
            showUploadDialog()
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText) {
            vm.cancelApply(orderId)
        } else if (btnText == ButtonType.BTN_SIGN.buttonText) {//签收
            signOrderId = orderId
        } else if (btnText == ButtonType.BTN_RECT.buttonText) {
            vm.rectFinish(orderId)
        }
    }

    /**
     * Scrolls to the top and goes back to page 1 before requesting; in space mode it only stops
     * the refresh animation.
     */
    private fun refreshList(loading: Boolean) {
        if (pageIndex > 0) {
            binding.refreshList.scrollToPosition(0)
        }
        pageIndex = 1
        if (pageMode == 1) {
            // The loading indicator is requested only when the caller asks for it and the fragment
            // is visible to the user.
            vm.getOrderList(tabType, pageIndex, filterBean, orderTime, loading && userVisibleHint)
        } else {
            binding.refreshLayout.finishRefresh()
        }

        if (tabType == 2){//通知刷新数量
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }

    /**
     * 订单操作成功
     */
    private fun removeOrderItem(result: OrderOperationResult){
        // Finished rows are gathered in deleteList and removed after the loop, because removing
        // from orderList inside forEachIndexed would change the list while it is being iterated.
        val orderList = vm.dataListLiveData.value
        if (orderList != null){
            //遍历，找到成功的ID  对应的itemBean,移除对应的id
            val deleteList = arrayListOf<BaseItemTypeBean>()
            orderList.forEachIndexed {index,  it->
                if (it is PlanPageDataBean.RecordsBean){
                    if (it.orderList != null){
                        // A record with one order is dropped whole if that id succeeded. A record
                        // with several orders loses only the matching ones, for example orders
                        // [a,b,c] with successIds {b} become [a,c], and the row is then redrawn.
                        if (it.orderList!!.size == 1){
                            if (result.successIds.contains(it.orderList!![0].id)){
                                // 把对应的集合项添加到删除列表中
                                deleteList.add(it)
                            }
                        }else{
                            val iterator = it.orderList!!.iterator()
                            while (iterator.hasNext()){
                                val bean = iterator.next()
                                if (result.successIds.contains(bean.id)){
                                    iterator.remove()
                                }
                            }
                            // A multi-order record is dropped once every one of its orders has
                            // been removed.
                            if (it.orderList!!.size == 0){
                                deleteList.add(it)
                            }else{
                                orderListAdapter?.notifyItemChanged(index)
                            }
                        }

                    }
                }else if (it is SpacePageDataBean.RecordsBean){//空间
                    val bean = it
                    // Each plan entry is matched by the id of its first order, so an entry with an
                    // empty orderList would throw here.
                    val iterator = bean.planOrderList.iterator()
                    while (iterator.hasNext()){
                        val listBean = iterator.next()
                        if (result.successIds.contains(listBean.orderList[0].id)){
                            iterator.remove()
                        }
                    }
                    if (bean.planOrderList.size == 0){
                        deleteList.add(it)
                    }else{
                        // Both space adapters are notified, and a null one is skipped; these
                        // indices are taken before any rows are removed.
                        spaceOrderListAdapter?.notifyItemChanged(index)
                        spaceOrderListAdapter2?.notifyItemChanged(index)
                    }
                }
            }
            //抢单列表与其他列表分别通知移除数量
            if (deleteList.isNotEmpty()){
                // The count is the number of whole rows removed, not the number of orders, and it
                // goes to the grab key for tab 0 and to the pending key for every other tab.
                if (tabType == 0){
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = deleteList.size
                }else{
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).value = deleteList.size
                }
                orderList.removeAll(deleteList.toSet())
                // Setting the value again sends the shortened list through the dataListLiveData
                // observer into the adapter.
                vm.dataListLiveData.value = orderList
            }

        }

    }


    /**
     * 同步数据
     */
    private fun showSyncDialog(){
        // 显示同步弹窗
        val localDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The sync window runs from the start to the end of today's date, formatted as yyyy-MM-dd,
        // and the listener reacts only to progress for source "S024".
        val syncManager = OfflineSyncManager.getInstanceLazy().configure(OrderViewHelper.toStartOfDayMillis(localDate),
            OrderViewHelper.toEndOfDayMillis(localDate),
            object : OfflineOrderSync.ProgressListener{
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    if (orderSourceCode == "S024") {
                        // A negative progress value means the sync failed and closes the dialog
                        // without committing anything.
                        if (progress < 0) {
                            ToastHelper.showText("同步失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            if (progress >= 100) {
                                // Temp data is committed at 100; the sync time, success toast and
                                // list refresh follow only if the commit succeeds, otherwise a
                                // failure toast is shown; the dialog closes either way.
                                // pageMode == 2 selects the space data set.
                                if (OfflineOrderSync.getInstance().commitTempData(orderSourceCode,pageMode == 2)) {
                                    OfflineOrderSync.getInstance().updateSyncTime("S024",pageMode == 2)
                                    ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                                    LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
                                    syncDialog?.dismiss()
                                } else {
                                    ToastHelper.showText("同步失败")
                                    syncDialog?.dismiss()
                                }
                            }
                        }
                    }
                }
            })

        // The cancel action marks the sync manager as cancelled and also interrupts any upload in
        // progress.
        if (syncDialog == null) {
            activity?.let { act ->
                syncDialog = DialogHelper.showCancelableDialog(act) {
                    syncManager.setCancelled(true)
                    OrderUploadManager.getInstanceLazy().uploadInterrupt(true)
                    ToastHelper.showText("同步中断")
                    syncDialog?.dismiss()
                }
            }

        }
        // Progress is reset to 0 because the same dialog may still show the previous sync's value.
        syncDialog?.onStatus(0)
        syncDialog?.show()

        // Plan mode syncs plan data; any other mode syncs equipment data.
        if (pageMode == 1) {
            syncManager.syncPlanData(1)
        } else {
            syncManager.syncEquipmentData(1)
        }
    }


    private fun showUploadDialog(){
        // The upload dialog is created only when onUploadStart runs, so callbacks that arrive
        // earlier find uploadDialog null or left over from a previous upload.
        OrderUploadManager.getInstanceLazy().startUpload("S024",object : OrderUploadManager.UploadCallback{
            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadFailure(errorMsg: String) {
                uploadDialog?.refreshUploadState()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadStart(max: Int) {
                // The interrupt flag is cleared first, because a cancelled sync or an earlier
                // cancelled upload leaves it set.
                OrderUploadManager.getInstanceLazy().uploadInterrupt(false)
                mActivity?.let {
                    uploadDialog = DialogHelper.showItemDialog(it){
                        // Choosing item 0 in the dialog interrupts the upload.
                        if (it == 0){
                            OrderUploadManager.getInstanceLazy().uploadInterrupt(true)
                        }
                    }
                }
                uploadDialog?.setMaxProgress(max)
                uploadDialog?.show()
            }

            override fun onUploadSuccess() {
                // Clears the "S024" cache, then drops the first row of the current list; a null
                // list is skipped, but an empty one would throw.
                OfflineOrderStore.getLazyInstance().clearOrderCache("S024")
                val orderList = vm.dataListLiveData.value
                orderList?.removeAt(0)

                // Setting the value again pushes the shortened list to the adapter, and the
                // offline-list refresh is posted afterwards for other observers.
                vm.dataListLiveData.value = orderList
                uploadDialog?.refreshUploadState()
                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S024")
            }
        })
    }
}
