/*
 * Shows one inspection standard of an order and lets the user judge it qualified or unqualified.
 * initData copies intent extras into the view model and fills the header, then
 * setCustomFieldLayout turns the standard's subsidiary rule into required labels and visible
 * remark and photo sections. The radio group listener in initView switches the result, and on the
 * first "unqualified" it builds a problem report and opens its creation screen. listenObservable
 * takes that report back over LiveBus, along with image deletions from the preview. The standard
 * and view model are shared state that every step reads and writes.
 */
package com.taldabex.property.sc.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityStandardUndoneBinding
import com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel
import com.blankj.utilcode.util.StringUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.core.ui.util.DensityUtils

/**
 * Each lifecycle override at the end of the class wraps its super call in tracing hooks.
 */
@NBSInstrumented
class ScStandardUndoneActivity : BaseActivity<ScActivityStandardUndoneBinding, ScStandardUndoneViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Read from the intent and passed both to the view model and into any problem report built in
     * initView.
     */
    var forceInOffline: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_standard_undone
    }

    override fun getVariableId(): Int {
        return BR.undoneVM
    }

    /**
     * Without an intent, every view-model field keeps its default and no header or custom field is
     * filled.
     */
    override fun initData() {
        val intent = this.getIntent()
        if (intent != null) {
            forceInOffline = intent.getBooleanExtra("forceInOffline", false)
            vm.forceInOffline = forceInOffline
            val editable = intent.getBooleanExtra("intent_boolean_key", true)
            val module = intent.getStringExtra("intent_string_key")
            vm.module = module
            val signType = intent.getIntExtra("intent_int_key", 0)
            vm.editable.set(editable)
            vm.signType = signType
            val standard = intent.getParcelableExtra<Standard>("intent_parcelable_key")
            val offlineOrderBean =
                intent.getParcelableExtra<CommonOrderDetailData>("intent_data")
            // If the standard extra is absent, nothing in this block runs.
            standard?.let {
                vm.standard = standard
                vm.pointName.set(standard.spaceName)
                vm.addressDesc.set(standard.spaceDesc)
                vm.orderTitle.set(standard.standardName)
                vm.orderDesc.set(standard.memo)
                // A null or empty memo hides the description row so no blank line is left.
                if (standard.memo.isNullOrEmpty()) {
                    binding.tvOrderDesc.visibility = View.GONE
                } else {
                    binding.tvOrderDesc.visibility = View.VISIBLE
                }

                // 设置工单图片
                if (!standard.standardUrlList.isNullOrEmpty()) {
                    // Images are laid out at a size of 103 dp, converted to pixels.
                    OrderViewHelper.showImageList(
                        mContext,
                        binding.llDetailPhoto,
                        standard.standardUrlList!!,
                        DensityUtils.dp2px(103)
                    )
                }

                // 展示自定义字段
                setCustomFieldLayout(standard)
            }
            offlineOrderBean?.let {
                vm.offlineOrderBean = offlineOrderBean
            }
        }
    }

    /**
     * 展示自定义字段
     */
    private fun setCustomFieldLayout(standard: Standard) {
        // With no subsidiary rule, labels, visibilities and the required flags are left unchanged.
        standard.subsidiaryRule?.let { subsidiaryRule ->
            // 显示或隐藏备注布局，规则打开并且是合格标准
            val isOpenRemark = subsidiaryRule.openRemarks == "1"
            // The remark section needs both an open rule and a qualified result: openRemarks "1"
            // with orderResult 2 hides it.
            if (isOpenRemark && vm.orderResult == 1) {
                vm.remarkLayoutVisible.set(true)
            } else {
                vm.remarkLayoutVisible.set(false)
            }

            // 标记备注是否是必填项
            standard.remarkRequired =
                (subsidiaryRule.openRemarks == "1" && subsidiaryRule.remarksState == "1")
            // 标记图片是否是必填项
            standard.photoRequired =
                (subsidiaryRule.openPic == "1" && subsidiaryRule.picState == "1")

            // buildRequiredLabel marks the label as required; otherwise the plain text is shown.
            if (standard.remarkRequired) {
                binding.tvRemarkTip.text =
                    OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_remark))
            } else {
                binding.tvRemarkTip.text = StringUtils.getString(R.string.common_remark)
            }

            if (standard.photoRequired) {
                binding.tvPhotoTip.text =
                    OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_photo))
            } else {
                binding.tvPhotoTip.text = StringUtils.getString(R.string.common_photo)
            }

            // 显示或隐藏图片布局，规则打开并且是合格标准
            if ((subsidiaryRule.openPic == "1") && vm.orderResult == 1) {
                vm.photoLayoutVisible.set(true)
                // 初始化图片布局
                binding.rvPhotoList.layoutManager = GridLayoutManager(this, 3)
                // An empty list is also replaced with a new one, and that same list object is
                // handed to the adapter below, so the adapter works on the standard's own list.
                if (standard.localMediaList.isNullOrEmpty()) {
                    standard.localMediaList = ArrayList()
                }
                // A new adapter is built on each call, so switching back to qualified rebuilds it
                // on the current list. editable is read with !!, which holds once initData has set
                // it.
                binding.rvPhotoList.adapter =
                    CommonImageAdapter(
                        standard.localMediaList!!,
                        vm.editable.get()!!,
                        subsidiaryRule.picMode,
                        subsidiaryRule.picNum,
                        true
                    )
            } else {
                vm.photoLayoutVisible.set(false)
            }
        }
    }


    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, this.toolbarViewModel)
        this.toolbarViewModel.setTitleRes(R.string.sc_main_title)

        // The left drawable of every child is repainted: the checked one gets the checked icon,
        // the rest unchecked. The cast assumes each child is a RadioButton.
        binding.rgJudge.setOnCheckedChangeListener { radioGroup, id ->
            for (i in 0 until radioGroup.childCount) {
                if (radioGroup[i].id == id) {
                    (radioGroup.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked, 0, 0, 0
                    )
                } else {
                    (radioGroup.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }

            // Rerunning setCustomFieldLayout after setting orderResult makes the remark and photo
            // sections follow the new result.
            if (id == R.id.rb_qualified) {
                // 判定工单的结果 1. 标准合格 ， 2. 标准不合格
                vm.orderResult = 1
                vm.unqualifiedLayoutVisible.set(false)
                setCustomFieldLayout(vm.standard!!)
            } else if (id == R.id.rb_unqualified) {
                vm.orderResult = 2
                vm.remarkLayoutVisible.set(false)
                vm.photoLayoutVisible.set(false)

                // 标准不合格的， 默认创建问题工单
                if (vm.crmReportBean == null) {

                    ToastHelper.showWarningText(StringUtils.getString(R.string.common_unqualified_to_create_problem_order))

                    // Both the location code and the name are taken from spaceName.
                    val spaceId = vm.standard?.spaceId
                    val code = vm.standard?.spaceName

                    val spaceBean = CrmReportLocationBean(
                        public = 1,
                        publicCode = code,
                        publicId = spaceId,
                        publicName = vm.standard?.spaceName
                    )

                    // orderId and id are read with !!, so both must be non-null or this throws.
                    vm.crmReportBean = CrmReportBean(
                        "S005",
                        0,
                        communityId = vm.offlineOrderBean?.communityId,
                        communityName = vm.offlineOrderBean?.communityName,
                        orderId = vm.standard?.orderId!!,
                        orderItemId = vm.standard?.id!!,
                        orderItemStandardId = vm.standard?.standardId,
                        offlineOrderBean = vm.offlineOrderBean,
                        crmReportLocationBean = spaceBean,
                        forceInOffline = forceInOffline
                    )

                    // The finished report comes back on the
                    // "key_live_bus_crm_standard_report_create" key observed in listenObservable.
                    OrderRouter.openCrmStandardReportCreate(vm.crmReportBean)
                }
                // The unqualified layout is shown whether or not a report was just built.
                vm.unqualifiedLayoutVisible.set(true)
            }
        }
    }

    override fun listenObservable() {
        // The adapter cast is a safe cast, so if the photo grid was never set up the update is
        // skipped. The payload is cast unchecked to a LocalMedia list.
        LiveBus.getInstance()
            .getOrCreate("key_livebus_image_preview_delete", ArrayList::class.java)
            .observe(this, Observer { it ->
                // 更新预览的图片数量
                (binding.rvPhotoList.adapter as? CommonImageAdapter)?.setMediaList(it as ArrayList<LocalMedia>)
            }, true)

        // 监听问题创建
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java)
            .observe(this, Observer { crmReportBean ->
                crmReportBean.isOnStandard = true
                // The returned report is kept on the view model and, without the order it carries
                // (the standard is saved inside that order), on the standard, so the standard
                // carries its problem report along with it.
                vm.crmReportBean = crmReportBean
                vm.standard?.crmReportBean = crmReportBean.copy(offlineOrderBean = null)
                // The report memo becomes the problem description shown in the unqualified layout.
                vm.problemDesc.set(crmReportBean.memo)
                // 有了问题描述后，不在展示创建问题按钮
                binding.tvProblemCreate.visibility = View.GONE
                // 显示问题布局
                vm.unqualifiedLayoutVisible.set(true)
            }, true)
    }

    /**
     * Tracing starts before super.onCreate, so the base class's create work falls inside the
     * trace, which ends after it.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(ScStandardUndoneActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start each place begin and end hooks around their super call.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ScStandardUndoneActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ScStandardUndoneActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ScStandardUndoneActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only the stop is reported; no end hook follows super.onStop.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ScStandardUndoneActivity::class.java.name)
        super.onStop()
    }
}
