/*
 * Shows a paged list of meter-reading tasks for one building or public area, filtered by a
 * MeterFilterBean injected from the route. initView sets the title, search hint and buttons from
 * that filter. It then connects pull-to-refresh, load-more and the keyboard search action to
 * vm.getUnfoldOrderList, tracking the page number locally. listenObservable binds view-model
 * LiveData to the refresh state, download dialogs and title. LiveBus events patch, remove or
 * reload rows in whichever adapter is on screen, either the normal list or the search results.
 */
package com.taldabex.property.meter.activity


import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterActivityOrderListBinding
import com.taldabex.property.meter.viewmodel.MeterOrderListViewModel
import com.taldabex.qdui.dialog.dialog.QDUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.StringUtils
import app.common.helper.OrderViewHelper
import app.dialog.DialogHelper
import app.sync.OfflineOrderStore
import kotlin.jvm.JvmField

/**
 * 【功能】抄表任务列表页面
 */
@Route(path = "/meterModule/orderList")
class MeterUnfoldOrderListActivity :
    BaseActivity<MeterActivityOrderListBinding, MeterOrderListViewModel>() {

    /**
     * Starts at 1. Pull-to-refresh and search reset it to 1 and load-more increments it, while
     * the reloads below reuse whatever page is current.
     */
    private var pageNum = 1

    /**
     * Filled by ARouter.inject in initView. It stays null when the route carries no filter, and
     * then the filter-dependent setup in initView is skipped.
     */
    @Autowired(name = "meterFilterBean")
    @JvmField
    var orderFilterBean: MeterFilterBean? = null

    /**
     * Null means no dialog is built: showDownLoadDialog creates it once, and hideDownLoadDialog
     * cancels and drops it.
     */
    private var downDialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.meter_activity_order_list

    override fun getVariableId(): Int = BR.orderList

    override fun initData() {
        vm.init(orderFilterBean)
        binding.btnDownload.setOnClickListener {
            vm.downloadData()
        }
    }

    override fun initView() {
        // This injection fills orderFilterBean, so it has to run before the field is read below.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        orderFilterBean?.let {
            vm.orderFilterBean = it
            // spaceType 0 takes the residential branch, keyed by building name, and any other
            // value is treated as a public area. A null or empty name falls back to the generic
            // title.
            if (it.spaceType == 0) {// 住宅
                binding.etInput.hint = StringUtils.getString(R.string.meter_search_room_hint)
                if (it.buildingName.isNullOrEmpty()) {
                    setTitleText(StringUtils.getString(R.string.meter_read_title))
                } else {
                    setTitleText(it.buildingName)
                }
            } else {// 公区
                binding.etInput.hint = StringUtils.getString(R.string.meter_search_public_area_hint)
                if (it.areaName.isNullOrEmpty()) {
                    setTitleText(StringUtils.getString(R.string.meter_read_title))
                } else {
                    setTitleText(it.areaName)
                }
            }
            // The button block is hidden only for hasRead 1. Values 0 and 2 get different
            // batch-submit labels, and other values keep the layout's label.
            vm.btnVisible.set(it.hasRead != 1)
            // Both adapters get the same flags, so normal rows and search rows render alike.
            vm.mAdapter.setHasRead(it.hasRead, it.spaceType)
            vm.mSearchAdapter.setHasRead(it.hasRead, it.spaceType)
            if (it.hasRead == 0) {
                binding.btnBatchSubmit.text = getString(R.string.meter_batch_submit)
            } else if (it.hasRead == 2) {
                binding.btnBatchSubmit.text = getString(R.string.meter_batch_submit_all)
            }
        }

        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(this))//顶部头部
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // Refresh resets the page and load-more advances it: after two load-mores pageNum is 3,
        // and a refresh sets it back to 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, false)
            }
        })
        // First load of page 1, passing true as the search does, unlike the refresh callbacks.
        vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, true)

        binding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){//搜索
                    val filterBean = vm.orderFilterBean
                    // Writes the typed key into the shared filter object, so later refreshes and
                    // reloads keep that meterCode. With a null filter the search still fires,
                    // passing null.
                    filterBean?.meterCode = vm.searchKey
                    vm.orderFilterBean = filterBean
                    pageNum = 1
                    vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, true)
                    // The LiveBus handlers below read normalLayoutVisible to choose between
                    // mAdapter and mSearchAdapter.
                    vm.normalLayoutVisible.set(false)
                    vm.btnVisible.set(false)
                    vm.searchLayoutVisible.set(true)
                    return true
                }
                return false
            }
        })
    }

    override fun listenObservable() {
        vm.showDownloadBtn.observe(this, androidx.lifecycle.Observer {
            binding.btnDownload.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Ends both the refresh and load-more animations, whichever one started the request.
        vm.loadingFinish.observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        vm.enableLoadMore.observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.setEnableLoadMore(it)
        })

        vm.showDownloadTip.observe(this, androidx.lifecycle.Observer {
            if (it) {
                showDownLoadDialog()
            } else {
                hideDownLoadDialog()
            }
        })

        // Only a true value opens the confirmation. Confirming re-downloads from vm.downPageNum
        // with the current filter.
        vm.showReplaceDownDialog.observe(this, androidx.lifecycle.Observer {
            if (it) {
                DialogHelper.showConfirmDialog(this, StringUtils.getString(R.string.common_prompt_info), getString(R.string.meter_batch_rep_download_desc), { dialog: QDUIDialog? ->
                    dialog?.dismiss()
                    vm.downloadFromServer(vm.downPageNum, vm.orderFilterBean)
                })
            }
        })

        // The emitted text is appended to the building or area name, e.g. name "B3" and text "(4)"
        // give "B3(4)". Empty emissions leave the title as it is, and a missing name shows the
        // generic title without the count.
        vm.titleCountShow.observe(this, androidx.lifecycle.Observer {
            if (!it.isNullOrEmpty()){
                val type = orderFilterBean?.spaceType==0
                if (type){
                    if (orderFilterBean?.buildingName.isNullOrEmpty()) {
                        setTitleText(StringUtils.getString(R.string.meter_read_title))
                    } else {
                        setTitleText(orderFilterBean?.buildingName+it)
                    }
                }else{
                    if (orderFilterBean?.areaName.isNullOrEmpty()) {
                        setTitleText(StringUtils.getString(R.string.meter_read_title))
                    } else {
                        setTitleText(orderFilterBean?.areaName+it)
                    }
                }
            }
        })

        // Replaces the row whose id matches the saved record in the visible adapter. updateList
        // runs once per match, and with no match nothing changes.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_save_meter_order", MeterRoomPageBean.RecordsBean::class.java
        ).observeSticky(this, {
            vm.btnEnable.set(true)
            if (vm.normalLayoutVisible.get() == true) {
                val list = vm.mAdapter.mList.toMutableList()
                list.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        list[index] = it
                        vm.mAdapter.updateList(list)
                    }
                }
            } else {
                val list = vm.mSearchAdapter.mList.toMutableList()
                list.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        list[index] = it
                        vm.mSearchAdapter.updateList(list)
                    }
                }
            }
        }, true)

        // Works like the save event, except when hasRead is 2: then the current page is reloaded
        // and the count update below is skipped.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java
        ).observeSticky(this, {
            vm.btnEnable.set(true)
            if (vm.normalLayoutVisible.get() == true) {
                if (orderFilterBean?.hasRead==2){
                    //全部的时候
                    vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, false)
                    return@observeSticky
                }
                val list = vm.mAdapter.mList.toMutableList()
                list.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        list[index] = it
                        vm.mAdapter.updateList(list)
                    }
                }
            } else {
                if (orderFilterBean?.hasRead==2){
                    //全部的时候
                    vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, false)
                    return@observeSticky
                }
                val list = vm.mSearchAdapter.mList.toMutableList()
                list.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        list[index] = it
                        vm.mSearchAdapter.updateList(list)
                    }
                }
            }
            // Recomputes the title count after an in-place replacement.
            orderFilterBean?.run {
                vm.updateCount(this)
            }

        }, true)

        LiveBus.getInstance().getOrCreate(
            "key_live_bus_submit_meter_order_success", MeterRoomPageBean.RecordsBean::class.java
        ).observeSticky(this, {
            // For hasRead 1 the list is reloaded from page 1 instead of being edited locally.
            if (vm.orderFilterBean.hasRead==1){
                pageNum = 1
                vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, true)
                return@observeSticky
            }
            if (vm.normalLayoutVisible.get()==true) {
                val list = vm.mAdapter.mList.toMutableList()
                // Collects every row with the submitted id so it can be removed.
                val newList = list.filterIndexed { index, bean ->
                    bean is MeterRoomPageBean.RecordsBean && bean.id == it.id
                }
                list.removeAll(newList)
                // hasData stays true only when no RecordsBean remains after the removal; other
                // item types don't count. In that case the screen closes.
                var hasData = true
                list.forEach {
                    if (it is MeterRoomPageBean.RecordsBean) {
                        hasData = false
                    }
                }
                if (hasData){
                    finish()
                    return@observeSticky
                }

                vm.mAdapter.updateList(list)
                // This is reached only with hasData false, so it always enables the button.
                vm.btnEnable.set(!hasData)
            }else{
                val list = vm.mSearchAdapter.mList.toMutableList()
                val newList = list.filterIndexed { index, bean ->
                    bean is MeterRoomPageBean.RecordsBean && bean.id == it.id
                }
                list.removeAll(newList)
                var hasData = true
                list.forEach {
                    if (it is MeterRoomPageBean.RecordsBean) {
                        hasData = false
                    }
                }
                if (hasData){
                    finish()
                    return@observeSticky
                }
                vm.mSearchAdapter.updateList(list)
                vm.btnEnable.set(!hasData)
            }
        }, true)

        LiveBus.getInstance().getOrCreate(
            "key_live_bus_batch_submit_success", Boolean::class.java
        ).observeSticky(this, {
            // The button stays enabled only while the offline store still holds records for this
            // building or area. The matching code must be non-null, as the !! requires.
            orderFilterBean?.run {
                val list = if (spaceType==0){//住宅
                    OfflineOrderStore.getLazyInstance().loadMeterRoomRecords(buildingCode!!)
                }else{
                    OfflineOrderStore.getLazyInstance().loadMeterRoomRecords(areaCode!!)
                }
                vm.btnEnable.set(!list.isEmpty())
            }
        }, true)

        // Uses plain observe, and any detail event reloads the current page with the current
        // filter.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_meter_detail", MeterRoomPageBean.RecordsBean::class.java
        ).observe(this, {
            vm.getUnfoldOrderList(pageNum, vm.orderFilterBean, false)
        })
    }

    /**
     * Reuses the cached dialog if there is one. Otherwise it builds a non-cancelable dialog from
     * the loading layout with a fixed downloading caption.
     */
    private fun showDownLoadDialog() {
        if (downDialog == null) {
            downDialog = Dialog(this, R.style.PicoocLoadingDialog)
            downDialog?.setCancelable(false)
            val v = layoutInflater.inflate(R.layout.loading, null)
            val tipTextView = v?.findViewById<TextView>(R.id.tipTextView)
            tipTextView?.text = "下载中..."
            downDialog?.setContentView(v)
            downDialog?.show()
        } else {
            downDialog?.show()
        }
    }

    /**
     * Clearing the reference makes the next show rebuild the dialog.
     */
    private fun hideDownLoadDialog() {
        if (downDialog != null) {
            downDialog?.cancel()
            downDialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any download dialog that is still open so it does not outlive the activity.
        hideDownLoadDialog()
    }
}
