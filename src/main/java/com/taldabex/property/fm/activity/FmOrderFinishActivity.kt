/*
 * Shows a work order to be finished, routed at /fmModule/orderFinish, with an order-information
 * tab, a step tab and a collapsible memo. initView injects the launch extras and builds the
 * fragments from editable and forceInOffline. initData then hands the order id, detail data and
 * offline flag to the view model and asks it to load the order. listenObservable follows the view
 * model's btnEnable and memo values to tint the toolbar and fill the memo, and the toolbar's right
 * text posts a temporary-save signal through LiveBus. The lifecycle overrides wrap the superclass
 * calls with tracing-agent calls.
 */
package com.taldabex.property.fm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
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
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmEquipmentPagerAdapter
import com.taldabex.property.fm.databinding.FmActivityOrderFinishBinding
import com.taldabex.property.fm.fragment.FmOrderInfoFragment
import com.taldabex.property.fm.fragment.StepInfoFragment
import com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/fmModule/orderFinish")
@NBSInstrumented
class FmOrderFinishActivity :
    BaseActivity<FmActivityOrderFinishBinding, FmEquipmentDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Whether this launch may edit the order; it controls the create-order view, the info
     * fragment's mode and the toolbar tint.
     */
    @JvmField
    @Autowired(name = "editable")
    var editable = false

    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    /**
     * Set once in initView; the info fragment comes first, so it is tab 0.
     */
    private lateinit var fragments: List<Fragment>

    // 临时保存的按钮是否显示可以点击的
    private var btnTempSave = true

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.detailVM
    }

    override fun initData() {
        // These three values are set before getOrderDetail is called, so the load sees them.
        vm.forceInOffline = forceInOffline == true
        vm.orderId = id
        vm.commonOrderDetailData = orderDetailData

        // The create-order view is shown only when editable is true.
        binding.qdTvCreateOrder.visibility = if (editable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        vm.getOrderDetail()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fm_equipment_detail_title)

        toolbarViewModel.setSubtitle(getString(R.string.fm_equipment_detail_title_right))
        toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
        toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)

        // A null forceInOffline is passed as false.
        fragments = listOf(
            FmOrderInfoFragment.newInstance(editable, forceInOffline == true),
            StepInfoFragment()
        )

        for (fragment in fragments) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }

        val adapter = FmEquipmentPagerAdapter(this, supportFragmentManager, fragments)
        binding.vpContent.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.vpContent)

        // The arrow image follows the memo's expand state: up when open, down when closed.
        binding.expandLayout.setOnExpandStateChangeListener { _, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }

    }

    override fun listenObservable() {
        vm.btnEnable.observe(this) {
            // The flag needs both the view model's enable value and editable. For example,
            // btnEnable true with editable false gives false and the dimmed qd_base_c2_40 toolbar
            // color.
            btnTempSave = it && editable
            if (btnTempSave) {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            } else {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_c2_40)
            }
        }


        // Each memo update replaces the text in the expandable layout.
        vm.memo.observe(this) {
            binding.expandLayout.setText(it)
        }

    }

    /**
     * Runs the base handling first, then signals a temporary save.
     */
    override fun rightTextClick() {
        super.rightTextClick()

        // 发送一个临时保存的通知
        LiveBus.getInstance().getOrCreate("key_fm_order_temp_save", Boolean::class.java).value =
            true
    }

    /**
     * Tracing starts before super.onCreate so the base setup is included in the trace.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(FmOrderFinishActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FmOrderFinishActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FmOrderFinishActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FmOrderFinishActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Reports the stop to the tracing agent before the superclass handles it.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FmOrderFinishActivity::class.java.name)
        super.onStop()
    }

}
