/*
 * Shows one inspection order as two tabs, order info and steps, in a ViewPager2 backed by
 * PointOrderFinishViewModel. The @Autowired fields are filled by the ARouter inject call at the
 * start of initView. initData reads those fields to give the view model the order id, offline flag
 * and detail data, then starts a load with getData. Two LiveBus refresh events reload through
 * getData. The next button is enabled only while the view model's btnEnable is true and editable
 * is set. With forceInOffline true, the toolbar shows a sync text whose click calls synData.
 */
package com.taldabex.property.point.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityOrderFinishBinding
import com.taldabex.property.point.fragment.PointOrderInfoFragment
import com.taldabex.property.point.fragment.PointStepInfoFragment
import com.taldabex.property.point.offline.PointUploadManager
import com.taldabex.property.point.viewmodel.PointOrderFinishViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

/**
 * @Description 巡检定单
 */
@Route(path = "/qmPointModule/orderFinish")
@NBSInstrumented
class PointOrderFinishActivity : BaseActivity<PointActivityOrderFinishBinding, PointOrderFinishViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Index-aligned with titlesList: position 0 is the order info fragment and position 1 is the
     * step fragment. The tab mediator labels each tab by that index.
     */
    private var fragmentList: List<Fragment>? = null
    private var titlesList: Array<String>? = null

    /**
     * Read from the "orderId" extra and copied into vm.orderId by initData.
     */
    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    /**
     * May be null when the extra is missing. It is handed to the view model before getData runs.
     */
    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * Gates the next button together with btnEnable and is also passed to the order info fragment.
     */
    @JvmField
    @Autowired(name = "editable")
    var editable: Boolean = false

    @JvmField
    @Autowired(name = "needScan")
    var needScan: Boolean = false

    @JvmField
    @Autowired(name = "autoJump")
    var autoJump: Boolean = false

    /**
     * The extra key is "QRCode", which differs in case from the field name.
     */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""
    /**
     * Nullable, but every read compares it with == true, so null behaves like false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false
    /**
     * Obtained from an activity-scoped ViewModelProvider, so it outlives configuration changes and
     * is shared with any other lookup scoped to this activity.
     */
    private var uploadManager : PointUploadManager ?=null

    override fun getLayoutId(): Int {
        return R.layout.point_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.pointVM
    }


    override fun initData() {
        vm.orderId=id
        // Converts a null flag into false for the view model.
        vm.forceInOffline = forceInOffline == true
        vm.changeOrderDetail(orderDetailData)
        vm.getData()
    }

    override fun initView() {
        // Must come first, because initTitle and initContent read editable, needScan, autoJump,
        // qrCode and forceInOffline.
        ARouter.getInstance().inject(this)
        initTitle()
        initContent()
        uploadManager = ViewModelProvider(this@PointOrderFinishActivity).get(PointUploadManager::class.java)
        vm.uploadManager=uploadManager
    }

    override fun listenObservable() {
        // Either refresh event triggers a fresh getData load.
        LiveBus.getInstance().getOrCreate("key_point_order_list_refresh", Boolean::class.java).observe(this) {
            vm.getData()
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java)
            .observe(this, Observer { vm.getData() }, true)
        vm.btnEnable.observe(this) {
            // Recomputed on every btnEnable change. For example, btnEnable true with editable
            // false still leaves the button disabled.
            binding.btNext.isEnabled = it && editable
        }
        vm.memo.observe(this) {
            binding.topViewLayout.expandLayout.text = it
        }
    }

    override fun rightTextClick() {
        // Acts only in forced-offline mode, which is also the only mode in which initTitle shows
        // the right text.
        if(forceInOffline==true){
            vm.synData()
        }
    }

    private fun initTitle() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.point_standard_inspection_title))
        // The sync action is shown only when offline mode is forced.
        if(forceInOffline==true){
            setRightTextVisible(View.VISIBLE)
            setRightTextColor(R.color.white)
            setRightText(getString(R.string.common_sync))
        }
    }

    private fun initContent() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The info fragment receives the launch flags, with the offline flag reduced to a non-null
        // Boolean.
        fragmentList = mutableListOf<Fragment>(PointOrderInfoFragment.newInstance(editable, needScan, autoJump, qrCode,forceInOffline==true),
            PointStepInfoFragment())
        titlesList = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )
        val adapter = MyFragmentAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titlesList!![position]
        }.attach()
        // Elvis binds tighter than &&, so this reads as (value ?: false) && editable. A null
        // btnEnable before the first load keeps the button disabled.
        binding.btNext.isEnabled = vm.btnEnable.value ?: false && editable
        // The arrow follows the expand state: collapsed shows the up arrow and expanded shows the
        // down arrow.
        binding.topViewLayout.expandLayout.setOnExpandStateChangeListener { view, isCollapse ->
            if (isCollapse) {
                binding.topViewLayout.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
        // Styles the tabs from the same titles, then marks and selects the first tab so the order
        // info page starts active.
        OrderViewHelper.instance.initTabs(binding.tab, titlesList!!)
        OrderViewHelper.instance.updateTabSelection(binding.tab, 0)
        binding.tab.getTabAt(0)?.select()
        // The empty-state icon comes from the view model's emptyBean.
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    public override fun onCreate(bundle: Bundle?) {
        // The trace starts before super.onCreate and the create-end marker follows it, so the base
        // class's creation work falls inside the bracket.
        NBSTraceEngine.startTracing(PointOrderFinishActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Each lifecycle override brackets the base call with matching NBS begin and end hooks.
        NBSAppInstrumentation.activityRestartBeginIns(PointOrderFinishActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PointOrderFinishActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PointOrderFinishActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop, and no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(PointOrderFinishActivity::class.java.name)
        super.onStop()
    }
}
