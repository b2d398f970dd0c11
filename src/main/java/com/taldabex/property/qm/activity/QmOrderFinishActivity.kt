/*
 * Shows one order in two tabs, order info and steps, and drives finishing it. initView fills the
 * routed fields and builds the pager. initData then passes those fields and the upload manager to
 * the view model and starts loading. initData reads id, editable and uploadManager, which are only
 * set in initView, so they would be null or default if it ran first. listenObservable copies the
 * view model's button state, memo and finish prompt into the layout, and reloads data on two
 * LiveBus events.
 */
package com.taldabex.property.qm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityOderFinishBinding
import com.taldabex.property.qm.fragment.QmOrderInfoFragment
import com.taldabex.property.qm.fragment.QmStepInfoFragment
import com.taldabex.property.qm.offline.QmUploadManager
import com.taldabex.property.qm.viewmodel.QmOderFinishViewModel
import com.taldabex.qdui.dialog.dialog.QDUIDialog
import app.common.helper.OrderViewHelper
import app.dialog.DialogHelper
import kotlin.jvm.JvmField

@Route(path = "/qmStandardModule/orderFinish")
@NBSInstrumented
class QmOrderFinishActivity : BaseActivity<QmActivityOderFinishBinding, QmOderFinishViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @Autowired(name = "orderId")
    @JvmField
    var id: String? = null

    /**
     * 工单详情
     */
    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * 处理按钮是否可编辑
     */
    @Autowired(name = "editable")
    @JvmField
    var editable: Boolean = false

    /**
     * This is nullable but starts false, and every reader compares it with == true, so null
     * behaves as not forced offline.
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    /**
     * This is paired by index with titlesList, and index 0 is the info tab.
     */
    private var fragmentList: List<Fragment>? = null

    private var titlesList: List<String>? = null

    private var uploadManager: QmUploadManager? = null

    /**
     * The confirm dialog is created on the first prompt and kept, so later prompts reuse the same
     * instance.
     */
    private var showReturnDialog: QDUIDialog? = null

    override fun getLayoutId(): Int = R.layout.qm_activity_oder_finish

    override fun getVariableId(): Int = BR.qmOrderVM

    override fun initData() {
        vm.orderId = id
        vm.orderDetailData = orderDetailData
        // A null flag becomes false here.
        vm.forceInOffline = forceInOffline == true
        vm.changeOrderDetail(orderDetailData)
        vm.uploadManager = uploadManager
        vm.getData()
    }

    override fun initView() {
        // Injection happens before the fragments below are built, because they take editable and
        // forceInOffline as constructor inputs.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.qm_standard_inspection_title))
        // ViewModelProvider scopes the upload manager to this activity, so repeated lookups return
        // the same instance.
        uploadManager = ViewModelProvider(this).get(QmUploadManager::class.java)

        // The sync text only appears in forced offline mode, and rightTextClick checks the same
        // flag before syncing.
        if(forceInOffline == true){
            setRightTextVisible(View.VISIBLE)
            setRightTextColor(R.color.white)
            setRightText(getString(R.string.common_sync))
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        fragmentList = listOf(
            QmOrderInfoFragment.newInstance(editable, forceInOffline == true),
            QmStepInfoFragment()
        )
        titlesList = listOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )
        //位 viewpager 设置加载adapter
        val adapter = MyFragmentAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        // Each tab gets its label from titlesList at the same position, so both lists must stay
        // the same length and order.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titlesList!![position]
        }.attach()

        // Elvis binds tighter than &&. A null btnEnable value counts as false, so the button
        // starts disabled until the view model reports true and editable is set.
        binding.btNext.isEnabled = vm.btnEnable.value ?: false && editable
        //订单状态展开收起回调
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { _, isExpand ->
            if (isExpand) {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
        //空页面统一设置icon图标
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // Both bus events just reload the order data. The second one registers through
        // observeWithFlag with the flag set to true.
        LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java).observe(this) {
            vm.getData()
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java).observeWithFlag(this, {
            vm.getData()
        }, true)
        // This uses the same rule as the initial state, so a non-editable screen never enables the
        // button whatever the view model reports.
        vm.btnEnable.observe(this) { isEnable ->
            binding.btNext.isEnabled = isEnable && editable
        }
        vm.memo.observe(this) { memo ->
            binding.topViewLayout.expandLayoutView.text = memo
        }
        // A false value is ignored, and the dialog is never dismissed from here. Confirming calls
        // doFinishOrder with this activity.
        vm.showReportDialog.observe(this) { show ->
            if (show) {
                if (showReturnDialog == null) {
                    showReturnDialog = DialogHelper.showConfirmDialogWithName(this, "", "此工单所有标准已检查完毕，是否完成工单？", "提交", {
                        vm.doFinishOrder(this)
                    })
                } else {
                    //弹窗正在显示时先关闭，再重新弹出
                    if (showReturnDialog!!.isShowing) {
                        showReturnDialog!!.dismiss()
                    }
                    showReturnDialog!!.show()
                }
            }
        }
    }

    /**
     * The right text is only made visible in offline mode, so this extra check guards against a
     * click reaching it otherwise.
     */
    override fun rightTextClick() {
        if(forceInOffline == true){
            vm.synData()
        }
    }

    /**
     * Tracing starts before super.onCreate so the whole creation is measured. The other lifecycle
     * overrides below likewise wrap their super call with begin and end hooks.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(QmOrderFinishActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * This only delegates to the superclass, so key handling is unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = super.onKeyDown(keyCode, event)

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(QmOrderFinishActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(QmOrderFinishActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(QmOrderFinishActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(QmOrderFinishActivity::class.java.name)
        super.onStop()
    }
}
