/*
 * Shows a CRM order check form where the user passes or returns an order. ARouter injection in
 * initView fills the nine intent-backed fields. initData copies them into CrmOrderCheckViewModel
 * and its adapter, then asks the view model to load the order's form. LiveBus events then feed
 * later choices back into the view model: a finish tag, an execution node, and a signature string
 * that is written into the matching form row. A radio group switches between pass and return and
 * toggles the return section's visibility.
 */
package com.taldabex.property.crm.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.RadioButton

import androidx.core.view.get
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.databinding.CrmActivityCheckBinding
import com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel

import app.common.helper.OrderViewHelper
import com.taldabex.uikit.keyboard.KeyboardVisibilityHelper

import com.blankj.utilcode.util.StringUtils

@Route(path = "/crm/CrmOrderCheckActivity")
@NBSInstrumented
class CrmOrderCheckActivity :
    BaseActivity<CrmActivityCheckBinding, CrmOrderCheckViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    //项目id
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    //项目名称
    @Autowired(name = "communityName")
    @JvmField
    var communityName: String? = null

    //工单id
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    //工单类型(主类型)
    @Autowired(name = "orderTypeId")
    @JvmField
    var orderTypeId: String? = null

    //工单子类型
    @Autowired(name = "orderDetailTypeId")
    @JvmField
    var orderDetailTypeId: String? = null

    //完单标签id
    @Autowired(name = "finishLabelId")
    @JvmField
    var finishLabelId: String? = null

    //完单标签
    @Autowired(name = "finishLabelName")
    @JvmField
    var finishLabelName: String? = null

    //水印
    @Autowired(name = "watermark")
    @JvmField
    var watermark: String? = null

    // 来源
    @Autowired(name = "source")
    @JvmField
    var source: String? = null

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_check
    }

    override fun getVariableId(): Int {
        return BR.checkVM
    }

    override fun initData() {
        vm.orderId = orderId
        vm.orderTypeId = orderTypeId
        vm.orderDetailTypeId = orderDetailTypeId
        // communityId must arrive in the intent extras; if it is null, !! throws here before any
        // form is loaded.
        vm.adapter.setCommunityId(communityId!!)
        vm.adapter.setOrderTypeData(orderTypeId, orderDetailTypeId)
        vm.adapter.setWatermark(watermark)
        vm.source = source
        vm.communityName = communityName

        //查询工单信息
        if (!TextUtils.isEmpty(orderId)) {
            vm.getOrderTypeForm(orderId!!, orderTypeId!!, orderDetailTypeId!!)
        }
        //显示完单标签
        if (!TextUtils.isEmpty(finishLabelId) && !TextUtils.isEmpty(finishLabelName)) {
            vm.crmOrderTypeBean = CrmOrderTypeBean(
                id = finishLabelId!!,
                name = finishLabelName
            )
            vm.selectTagName.set(finishLabelName)
        }
    }

    override fun initView() {
        //注入
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order)
        // Each change redraws every button: the checked one gets the checked drawable and all
        // others get the unchecked one, so only the checked button looks checked. Every child must
        // be a RadioButton, or the cast throws.
        binding.rgCheckGroup.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                // group[i] is the androidx ViewGroup get operator, which returns the same child as
                // getChildAt(i).
                if (group[i].id == checkedId) {
                    // 选中状态，应用选中的 drawable
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked,
                        0,
                        0,
                        0
                    )
                } else {
                    // 未选中状态，应用未选中的 drawable
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }

            // Pass hides the return layout and return shows it. Any other id, such as -1 when the
            // check is cleared, leaves the layout as it was.
            if (checkedId == R.id.rb_pass) {  //选中了"通过"
                vm.rlBackLayoutVisible.set(false)
            } else if (checkedId == R.id.rb_back) {  //选中了"退回"
                vm.rlBackLayoutVisible.set(true)
            }
        }

        binding.rvCustomList.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun listenObservable() {

        //完单标签
        LiveBus.getInstance().getOrCreate(
            "key_crm_finish_tag",
            CrmOrderTypeBean::class.java
        ).observe(this) {
            vm.crmOrderTypeBean = it
            vm.selectTagName.set(it.name)
        }

        //执行节点
        LiveBus.getInstance().getOrCreate(
            "key_crm_select_node",
            CrmNodeBean::class.java
        ).observe(this) {
            vm.crmNodeBean = it
            vm.selectNodeName.set(it.nodeName)
        }

        //签名成功通知
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_crm_signature_success",
            String::class.java
        )
            .observeSticky(this, Observer {
                // The signature goes to the first form item with operateType 13; if no such item
                // exists in the adapter data yet, the event is ignored.
                val dataList = vm.adapter.data
                val list: List<CrmFormBean> =
                    dataList.filter { it.operateType == 13 }
                if (list.isEmpty()) return@Observer
                // Creates an empty value first so that the !! on the next line cannot fail.
                if (list[0].value == null) {
                    list[0].value = CrmFormValue()
                }
                list[0].value!!.stringValue = it
                // Only the first matching row is updated; its optionContent switches to the signed
                // text.
                list[0].optionContent =
                    StringUtils.getString(R.string.crm_order_customer_have_signed)
                // The whole list is refreshed because the changed row's position is not tracked.
                vm.adapter.notifyDataSetChanged()
            }, true)

        // Clearing focus when the keyboard hides takes the cursor out of the field being edited;
        // showing the keyboard does nothing.
        KeyboardVisibilityHelper.setListener(this, object :
            KeyboardVisibilityHelper.KeyboardVisibilityCallback {
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide(height: Int) {
                currentFocus?.clearFocus()
            }
        })
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super, so the time spent in BaseActivity's onCreate is counted.
        NBSTraceEngine.startTracing(CrmOrderCheckActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the superclass, so every key behaves as it does in BaseActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmOrderCheckActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmOrderCheckActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmOrderCheckActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmOrderCheckActivity::class.java.name)
        super.onStop()
    }
}
