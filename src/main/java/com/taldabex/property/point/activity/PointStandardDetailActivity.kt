/*
 * Shows the inspection standards of one space order item and attaches report references to each
 * standard before the list reaches the view model's adapter. initData reads the intent, builds an
 * offline RefOrderDto from each standard's crmReportBean, adds any refs loaded from
 * OfflineOrderStore, then calls vm.initAdapter. listenObservable then reacts to report-created
 * events on LiveBus: it updates the matching standard, saves the whole item as JSON when a report
 * is replaced, and refreshes that adapter row. A create-success event closes the screen, and the
 * lifecycle overrides only wrap the base calls with the tracing agent's hooks.
 */
package com.taldabex.property.point.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.utils.TextUtils
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityStandardDetailBinding
import com.taldabex.property.point.viewmodel.PointStandardDetailViewModel

import app.common.helper.OrderViewHelper
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.TimeUtils

@NBSInstrumented
class PointStandardDetailActivity: BaseActivity<PointActivityStandardDetailBinding, PointStandardDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Read from the intent in initData and copied to vm; stays false when the extra is absent.
     */
    var forceInOffline = false
    /**
     * Kept as a field because the LiveBus observer later finds and mutates standards in this same
     * object; if the intent lacks it, initData and the observer both skip all standard work.
     */
    var spaceOrderItem: SpaceOrderItem?=null

    override fun getLayoutId(): Int {
        return R.layout.point_activity_standard_detail
    }

    override fun getVariableId(): Int {
        return BR.detailVM
    }

    override fun initData() {
        intent?.apply {
            forceInOffline = getBooleanExtra("forceInOffline",false)
            vm.forceInOffline = forceInOffline
            spaceOrderItem = getParcelableExtra("intent_parcelable_key")
            val commonOrderDetailData = getParcelableExtra<CommonOrderDetailData>("intent_data")

            spaceOrderItem?.apply {
                vm.pointDes.set(this.spaceName)
                vm.positionDes.set(this.spaceDesc)
                // Each standard's refs are built in this order: the generated ref for its own
                // report first, then the refs stored offline, all appended after any refs it
                // already had. Example: 1 existing ref, a crmReportBean and 2 stored refs give 4
                // refs in the order existing, generated, stored, stored.
                if (!spaceOrderItemStandardList.isNullOrEmpty()){
                    spaceOrderItemStandardList!!.forEach { standardItem ->
                        //判断是否存在 离线单  报告
                        val refOrderDtoList = OfflineOrderStore.lazyInstance.loadRefOrders("S001", standardItem.orderId,standardItem.spaceOrderItemId,standardItem.id)
                        val orderList = arrayListOf<RefOrderDto>()
                        standardItem.crmReportBean?.let {
                            orderList.add(generateReport2Ref(it,spaceOrderItem))
                        }
                        if (!refOrderDtoList.isNullOrEmpty()){
                            orderList.addAll(refOrderDtoList)
                        }
                        if (standardItem.refOrderDtoList.isNullOrEmpty()){
                            standardItem.refOrderDtoList = orderList
                        }else standardItem.refOrderDtoList!!.addAll(orderList)
                    }
                    // The adapter is set up only when the standards list is non-empty; otherwise
                    // initAdapter is not called here.
                    vm.initAdapter(spaceOrderItemStandardList!!,commonOrderDetailData,this)
                }
            }
        }
    }

    //生成临时引用
    private fun generateReport2Ref(crmReportBean: CrmReportBean,spaceOrderItem:SpaceOrderItem?): RefOrderDto {
        // createTime comes from the report's finishTime formatted as "yyyy-MM-dd HH:mm:ss". If
        // that is empty, the item's finishTime is used, and if neither exists it stays null.
        return RefOrderDto().apply {
            isOffline = true //离线标记
            orderCode = "离线待上传工单"
            createTime = crmReportBean.finishTime?.run {
                TimeUtils.millis2String(this,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
            }
            if (TextUtils.isEmpty(createTime))
                createTime = if (spaceOrderItem!=null && spaceOrderItem.finishTime!=null)
                    TimeUtils.millis2String(spaceOrderItem.finishTime!!,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) else null

            // This writes to the caller's bean, not a copy. The file name set here is the one the
            // observer later compares to find an existing ref. It is built from the item's
            // finishTime millis as text.
            if (TextUtils.isEmpty(crmReportBean.fileName))
                crmReportBean.fileName = spaceOrderItem?.finishTime.toString()
            // The ref holds the same bean instance that was passed in, so later changes to that
            // bean show through the ref.
            this.crmReportBean = crmReportBean
        }
    }

    override fun initView() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel = toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.point_standard_inspection_title)
    }

    override fun listenObservable() {
        // Any value posted on this key ends the screen; the value itself is ignored.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java).observe(this, Observer {
            finish()
        },true)

        // A posted report applies only to the standard whose orderId, spaceOrderItemId and id
        // match the report's orderId, orderItemId and orderItemStandardId.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java).observe(this, Observer {
            spaceOrderItem?.apply {
                spaceOrderItemStandardList?.forEachIndexed { index, item ->
                    if ((item.orderId == it.orderId) && (item.spaceOrderItemId == it.orderItemId) && (item.id == it.orderItemStandardId)){
                        //存离线
                        val ref = generateReport2Ref(it,null)

                        // The report is saved offline only when it is flagged on-standard and the
                        // standard already had a report. In that case the new bean replaces the
                        // old one before the item is serialized.
                        if (it.isOnStandard == true && item.crmReportBean!=null){
                            spaceOrderItem!!.spaceOrderItemStandardList!![index].crmReportBean = it
                            // 保存离线数据时不带引用单列表，保存后再放回
                            var parentEntity:ArrayList<RefOrderDto>? = null
                            // The refs are copied to a new list before clear(), because clear()
                            // empties the very list the standard holds. That keeps them out of the
                            // saved JSON so they can be put back afterwards.
                            spaceOrderItem!!.spaceOrderItemStandardList!![index].refOrderDtoList?.let { orderList->
                                parentEntity = arrayListOf()
                                parentEntity?.addAll(orderList)
                                orderList.clear()
                            }

                            // The whole item is stored as Gson JSON under its orderId and id, with
                            // the id's text as the last argument.
                            OfflineOrderStore.lazyInstance.saveOfflineData("S001",spaceOrderItem!!.orderId,spaceOrderItem!!.id,null, NBSGsonInstrumentation.toJson(Gson(), spaceOrderItem!!),spaceOrderItem!!.id.toString())
                            // Puts the detached refs back so the screen still lists them after
                            // saving.
                            parentEntity?.let {entity-> spaceOrderItem!!.spaceOrderItemStandardList!![index].refOrderDtoList = entity  }
                        }
                        // A standard with no refs gets a new list holding only this report's ref.
                        if (item.refOrderDtoList.isNullOrEmpty()){
                            item.refOrderDtoList = arrayListOf(ref)
                        }else{
                            //更新文件名
                            item.refOrderDtoList!!.forEach { refOrderDto ->
                                if (it.fileName==refOrderDto.crmReportBean?.fileName){
                                    // When a ref already carries a report with the same file name,
                                    // its bean and createTime are refreshed in place.
                                    // return@forEachIndexed then moves on to the next standard,
                                    // which skips both the append below and the notify at the end
                                    // of this branch.
                                    refOrderDto.crmReportBean = it
                                    refOrderDto.createTime =  it.finishTime?.run {
                                        TimeUtils.millis2String(this,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                                    }
                                    vm.standardAdapter?.notifyItemChanged(index,"qd")
                                    // 已有同名报告，不再追加，继续下一项
                                    return@forEachIndexed
                                }
                            }
                            // If no file name matched, the report is added as a new ref.
                            item.refOrderDtoList!!.add(ref)
                        }
                        // The "qd" payload asks the adapter for a partial rebind of that row.
                        vm.standardAdapter?.notifyItemChanged(index,"qd")
                    }
                }
            }
            // The list-refresh signal is posted after every event, even when no standard matched
            // or spaceOrderItem is null.
            LiveBus.getInstance().getOrCreate("key_point_order_list_refresh",Boolean::class.java).postValue(true)
        },true)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the trace.
        NBSTraceEngine.startTracing(PointStandardDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the base class; the key handling is unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PointStandardDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PointStandardDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PointStandardDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop, and unlike the other hooks there is no end
        // call.
        NBSApplicationStateMonitor.getInstance().activityStopped(PointStandardDetailActivity::class.java.name)
        super.onStop()
    }
}
