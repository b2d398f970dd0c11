/*
 * Shows one work order in two swipeable tabs, order information and step information, for the
 * route /fmModule/orderDetail. initView has ARouter copy the launch extras into the autowired
 * fields, and initData then reads those fields to build the information fragment, so injection
 * must happen before initData runs. The lifecycle overrides only bracket the superclass calls with
 * tracing-agent begin and end calls.
 */
package com.taldabex.property.fm.activity

import android.os.Bundle
import android.view.KeyEvent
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
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityOrderDetailBinding
import com.taldabex.property.fm.fragment.FmOrderDetailFragment
import com.taldabex.property.fm.fragment.StepInfoFragment
import com.taldabex.property.fm.viewmodel.FmAcOrderDetailViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/fmModule/orderDetail")
@NBSInstrumented
class FmOrderDetailActivity : BaseActivity<FmActivityOrderDetailBinding, FmAcOrderDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Filled from the orderId extra, and stays null when the launch carries none.
     */
    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * 扫描二维码的数据
     */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    /**
     * 是否强制离线
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * initData replaces this with the two tab fragments, and the list order sets the tab order.
     */
    private var orderListFragments: List<Fragment>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.operationDetailVM
    }

    override fun initData() {
        val tabTitleArray = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )

        // orEmpty turns a null id into empty text, and the == true test turns a null
        // forceInOffline into false, so the fragment gets non-null values.
        orderListFragments = listOf(
            FmOrderDetailFragment.newInstance(
                id.orEmpty(),
                qrCode.toString(),
                orderDetailData, forceInOffline == true
            ),
            StepInfoFragment()
        )
        // The adapter pages through the fragments in list order, and setupWithViewPager then
        // creates one tab per page.
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // Titles are applied after the pager has created the tabs, and page 0 (order information)
        // is marked and selected so the first tab starts highlighted.
        OrderViewHelper.initTabs(binding.tabLayout, tabTitleArray)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initView() {
        // Copies intent extras into the autowired fields, and initData depends on these values.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fm_equipment_detail_title)
    }

    override fun listenObservable() {
    }

    /**
     * Tracing starts before super.onCreate so that the base activity's setup falls inside the
     * traced span.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(FmOrderDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only forwards to the superclass, so key handling stays as the base activity defines it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FmOrderDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FmOrderDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FmOrderDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FmOrderDetailActivity::class.java.name)
        super.onStop()
    }

}
