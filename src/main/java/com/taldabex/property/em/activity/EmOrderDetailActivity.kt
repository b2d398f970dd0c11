/*
 * Shows one order as two tabs in a ViewPager: order information and step information. The route
 * "/emModule/orderDetail" carries orderId, orderDetailData, QRCode and forceInOffline.
 * ARouter.inject copies these into the fields in initView, and initData hands them to
 * EmOrderDetailFragment, so the fragment gets the intent's values only when initView runs before
 * initData.
 */
package com.taldabex.property.em.activity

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
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmActivityOrderDetailBinding
import com.taldabex.property.em.fragment.EmOrderDetailFragment
import com.taldabex.property.em.fragment.StepInfoFragment
import com.taldabex.property.em.viewmodel.EmAcOrderDetailViewModel
import app.common.helper.OrderViewHelper

@Route(path = "/emModule/orderDetail")
@NBSInstrumented
class EmOrderDetailActivity : BaseActivity<EmActivityOrderDetailBinding, EmAcOrderDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Filled from the extra named "orderId", not "id".
     */
    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    /**
     * Nullable, but initData turns null into false through == true.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Position in this list is tab position: index 0 is the info fragment that receives the
     * injected values.
     */
    private var orderListFragments: List<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.em_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // 初始化选项卡标题
        val titles = arrayOf(getString(R.string.common_order_detail_oder_info), getString(R.string.common_order_detail_oder_step))

        // 创建 Fragment 列表并传递数据
        orderListFragments = listOf(
            EmOrderDetailFragment.newInstance(id.toString(), qrCode.toString(), orderDetailData, forceInOffline == true),
            StepInfoFragment()
        )

        // 初始化 ViewPager Adapter
        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so it runs before initTabs
        // applies the titles.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // 初始化选项卡
        OrderViewHelper.initTabs(binding.tabLayout, titles)
        // Marks and selects the first tab so the info page shows on open.
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initView() {
        // Fills the @Autowired fields from the intent; initData reads them.
        ARouter.getInstance().inject(this)
        // 设置 Toolbar 样式
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.em_equipment_inspection_title)
    }

    override fun listenObservable() {
        // 当前没有需要监听的 LiveData，如果有可在此添加
    }

    /**
     * Tracing starts before super.onCreate and ends after it, as in the other instrumented
     * activities.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(EmOrderDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(EmOrderDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(EmOrderDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(EmOrderDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * onStop reports the stop before super and adds no end mark.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(EmOrderDetailActivity::class.java.name)
        super.onStop()
    }
}
