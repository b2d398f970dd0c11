/*
 * Shows one inspection standard of a quality order, read from intent extras in initData, with a
 * layout that depends on resultState. Result 1 shows the remark and photos. Result 2 shows a
 * problem-record list built from stored reference orders plus any pending report. Result 3 shows
 * only a tag image. listenObservable keeps that list current from bus events for created reports,
 * merging them by file name, saving the standard through OfflineOrderStore and posting a list
 * refresh. The toolbar right text is shown only for orders in state "2" with result 1 or 3; it
 * passes the same extras to QmStandardUndoneActivity and closes this screen.
 */
package com.taldabex.property.qm.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.adapter.OrderProblemRecordAdapter
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityStandardDetailBinding
import com.taldabex.property.qm.viewmodel.QmStandardDetailViewModel

/**
 * Its fields are filled from extras in initData and later changed by the bus observer, so
 * standardBean is shared by rendering, persistence and the handoff in rightTextClick.
 */
@NBSInstrumented
class QmStandardDetailActivity : BaseActivity<QmActivityStandardDetailBinding,QmStandardDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.qm_activity_standard_detail
    }

    override fun getVariableId(): Int {
        return BR.detailVM
    }

    /**
     * Stays null when the extra is missing, and then initData sets up no views.
     */
    var standardBean:Standard?=null
    var offlineOrderBean: CommonOrderDetailData?=null
    var module:String? = null
    /**
     * Defaults to false and is only passed on, to the problem adapter and to the next activity.
     */
    var forceInOffline = false

    /**
     * All view setup sits inside standardBean?.apply, so a missing standard leaves every
     * view-model field at its default.
     */
    override fun initData() {
        intent?.apply {
            forceInOffline = getBooleanExtra("forceInOffline",false)
            standardBean = getParcelableExtra("intent_parcelable_key")
            offlineOrderBean = getParcelableExtra("intent_data")
            module = getStringExtra("intent_string_key")
            standardBean?.apply {
                vm.orderTitle.set(standardName)
                vm.orderDesc.set(memo)
                // Must run after offlineOrderBean is read from the intent, because it checks that
                // bean's state.
                showRightBtn(resultState)
                if (memo.isNullOrEmpty()) {
                    binding.tvOrderDesc.visibility = View.GONE
                } else {
                    binding.tvOrderDesc.visibility = View.VISIBLE
                }
                when(resultState){
                    1->{
                        vm.orderImageTagRes.set(R.drawable.common_icon_qualified)
                        vm.remark.set(remark)
                        if (!remark.isNullOrEmpty()){
                            vm.remarkLayoutVisible.set(true)
                            vm.dividerLineVisible.set(true)
                        }
                        // Starts as path-only LocalMedia built from attachUrlList, but a non-null
                        // localMediaList replaces it whole, even when empty: two URLs plus an
                        // empty localMediaList gives an empty list and hides the photos.
                        var photoList = ArrayList<LocalMedia>()
                        attachUrlList?.forEach {
                            photoList.add(LocalMedia().apply {
                                path = it
                            })
                        }
                        localMediaList?.let {
                            photoList = it
                        }
                        // This sets dividerLineVisible again, so when there are no photos the
                        // divider is hidden even if the remark branch turned it on.
                        if (photoList.isNullOrEmpty()) {
                            vm.photoLayoutVisible.set(false)
                            vm.dividerLineVisible.set(false)
                        } else {
                            vm.photoLayoutVisible.set(true)
                            vm.dividerLineVisible.set(true)
                            // Three-column grid; the adapter gets the list size as its second
                            // argument.
                            binding.rvPhotoList.layoutManager = GridLayoutManager(this@QmStandardDetailActivity,3)
                            binding.rvPhotoList.adapter = CommonImageAdapter(photoList,photoList.size,false)
                        }
                        vm.apply {
                            // The middle divider shows only when both the remark and the photo
                            // sections are visible; comparing with true also treats null field
                            // values as hidden.
                            if (remarkLayoutVisible.get() == true && photoLayoutVisible.get() == true) {
                                middleDividerVisible.set(true)
                            } else {
                                middleDividerVisible.set(false)
                            }
                        }
                    }
                    2->{
                        vm.orderImageTagRes.set(R.drawable.common_icon_unqualified)
                        val layoutManager = LinearLayoutManager(this@QmStandardDetailActivity)
                        binding.rvProblemList.layoutManager = layoutManager

                        // Needs both parcelables; a null offlineOrderBean or standardBean throws a
                        // NullPointerException here.
                        val refOrderDtoList: ArrayList<RefOrderDto> = OfflineOrderStore.instance.loadRefOrders("S002",offlineOrderBean!!.id,standardBean!!.id,standardBean!!.standardId)

                        // A pending report goes in at index 0, ahead of the stored records. The
                        // bean is changed in place: a blank fileName becomes the standard's
                        // finishTime as text, and a null finishTime is copied from the standard.
                        crmReportBean?.let { crmReportBean ->
                            if (crmReportBean.fileName.isNullOrEmpty()) {
                                crmReportBean.fileName = standardBean!!.finishTime.toString()
                            }
                            if (crmReportBean.finishTime == null) {
                                crmReportBean.finishTime = standardBean!!.finishTime
                            }
                            // The display time is formatted as yyyy-MM-dd HH:mm:ss and stays null
                            // when finishTime is still null.
                            val refOrderDto = RefOrderDto(
                                crmReportBean.orderId,
                                StringUtils.getString(R.string.common_offline_to_upload_order),
                                crmReportBean.finishTime?.let { TimeUtils.millis2String(it,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) },
                                true,
                                crmReportBean
                            )

                            refOrderDtoList.add(0,refOrderDto)
                        }

                        // The records the standard already holds are appended last, giving the
                        // order: pending report, stored records, the standard's own records.
                        standardBean!!.refOrderDtoList?.let { refOrderDtoList.addAll(it) }

                        // The adapter is created only for a non-empty list. It also needs non-null
                        // orderId and standardId, which are asserted with !!.
                        if (refOrderDtoList.isNotEmpty()) {
                            vm.dividerLineVisible.set(true)
                            binding.rvProblemList.visibility = View.VISIBLE
                            val problemAdapter = OrderProblemRecordAdapter(2,standardBean!!.orderId!!,standardBean!!.id,standardBean!!.standardId!!,refOrderDtoList,
                                offlineOrderBean)
                            problemAdapter.forceInOffline = forceInOffline
                            binding.rvProblemList.adapter = problemAdapter
                        }
                    }
                    3->{
                        vm.orderImageTagRes.set(R.drawable.common_icon_not_applicable)
                    }
                }
                // Reference images are laid out by OrderViewHelper at a 103dp size.
                standardUrlList?.let {
                    if (it.isNotEmpty()) {
                        OrderViewHelper.showImageList(mContext,
                            binding.llDetailPhoto,standardBean?.standardUrlList!!,DensityUtils.dp(103))
                    }
                }
            }
        }
    }

    /**
     * Builds the offline record used by the bus path. It uses a literal order code where initData
     * uses a string resource, and it leaves createTime unset when finishTime is null.
     */
    private fun generateReport2Ref(crmReportBean: CrmReportBean) = RefOrderDto().apply {
        this.isOffline = true
        this.orderCode = "离线待上传工单"
        crmReportBean.finishTime?.let {
            createTime = TimeUtils.millis2String(it, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
        }
        this.crmReportBean = crmReportBean
    }

    /**
     * Only makes the right text visible and never hides it, so the toolbar's own default applies
     * in every other case.
     */
    private fun showRightBtn(resultState: Int) {
        if (offlineOrderBean?.state == "2" && (resultState == 1 || resultState == 3)){
            toolbarViewModel.setSubtitle("调整")
            toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)
        }
    }

    /**
     * Toolbar setup happens here, while the subtitle and right text are set later from initData
     * through showRightBtn.
     */
    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.qm_standard_inspection_title)
    }

    override fun listenObservable() {
        // Any emission on this key closes the screen, and the Boolean value is ignored.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_crm_standard_report_create_success", Boolean::class.java)
            .observe(this, {
                finish()
            }, true)

        // Reports count only when both orderId and orderItemId match this standard, but the list
        // refresh at the end is posted for every event.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create",CrmReportBean::class.java)
            .observe(this, {
                if (standardBean != null && standardBean?.orderId == it.orderId && standardBean?.id == it.orderItemId){
                    val refOrderDto = generateReport2Ref(it)
                    // Only when the report belongs on the standard and the standard already holds
                    // one: the new report replaces it and the standard is saved. cacheList copies
                    // the records first because clear() empties the same list object that is
                    // serialized.
                    if (it.isOnStandard == true && standardBean?.crmReportBean != null){
                        standardBean!!.crmReportBean = it
                        val refOrderDtoList = standardBean!!.refOrderDtoList
                        var cacheList: ArrayList<RefOrderDto>? = null
                        refOrderDtoList?.apply {
                            cacheList = ArrayList<RefOrderDto>()
                            cacheList!!.addAll(this)
                            this.clear()
                        }

                        // Stored without the problem records, which are restored afterwards
                        OfflineOrderStore.instance.saveOfflineData("S002",standardBean!!.orderId.toString(),standardBean!!.id,null,
                            NBSGsonInstrumentation.toJson(Gson(),standardBean!!),standardBean!!.id)

                        // The restored list is the copy, so afterwards standardBean holds a
                        // different list object than before the save.
                        cacheList?.apply {
                            standardBean!!.refOrderDtoList = this
                        }
                    }

                    // Matching is by fileName. The first record with the same fileName gets the
                    // new report and a reformatted createTime, the adapter is refreshed, a refresh
                    // is posted and return@observe exits, so the refresh after the if block is not
                    // posted twice.
                    if (standardBean?.refOrderDtoList?.isNullOrEmpty() == false) {
                        standardBean?.refOrderDtoList!!.forEachIndexed{ index, existingRef ->
                            if (it.fileName == existingRef.crmReportBean?.fileName) {
                                standardBean?.refOrderDtoList!![index].crmReportBean = it
                                standardBean?.refOrderDtoList!![index].createTime = it.finishTime?.let { finishTime -> TimeUtils.millis2String(finishTime,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) }
                                (binding.rvProblemList.adapter as? OrderProblemRecordAdapter)?.updateList(standardBean!!.refOrderDtoList!!)
                                LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                                    .postValue(true)
                                return@observe
                            }
                        }
                        // With no matching fileName, the new record is appended at the end.
                        standardBean?.refOrderDtoList!!.add(refOrderDto)
                        (binding.rvProblemList.adapter as? OrderProblemRecordAdapter)?.updateList(standardBean!!.refOrderDtoList!!)
                    } else {
                        // With no list yet, a one-item list is created. The as? cast yields null
                        // whenever initData created no adapter, and then only the data changes,
                        // not the view.
                        standardBean?.refOrderDtoList = arrayListOf(refOrderDto)
                        (binding.rvProblemList.adapter as? OrderProblemRecordAdapter)?.updateList(standardBean!!.refOrderDtoList!!)
                    }
                }
                // Reached for matching reports that were appended and for reports that did not
                // match at all.
                LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                    .postValue(true)

            }, true)
    }

    /**
     * Passes on the standard, the module, the offline order and the offline flag, with a true
     * boolean and an int of 1. finish() then removes this detail screen from the back stack.
     */
    override fun rightTextClick() {
        val intent = Intent(this, QmStandardUndoneActivity::class.java)
        intent.putExtra("intent_parcelable_key",standardBean)
        intent.putExtra("intent_string_key",module)
        intent.putExtra("intent_boolean_key",true)
        intent.putExtra("forceInOffline",forceInOffline)
        intent.putExtra("intent_data",offlineOrderBean)
        intent.putExtra("intent_int_key",1)
        ActivityUtils.startActivity(intent)
        finish()
    }

    /**
     * Tracing starts before super.onCreate, so the base activity's setup falls inside the traced
     * span.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(QmStandardDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the base class, with no change in behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The lifecycle overrides below each wrap the super call in begin and end hooks from the same
     * instrumentation library.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(QmStandardDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(QmStandardDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(QmStandardDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike onStart, only the stop is reported here, with no end hook after super.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(QmStandardDetailActivity::class.java.name)
        super.onStop()
    }
}
