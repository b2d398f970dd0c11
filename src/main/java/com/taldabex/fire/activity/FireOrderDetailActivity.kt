/*
 * Shows one fire order in two tabs, order info and step info, inside a ViewPager. ARouter
 * injection in initView fills orderId, qrCode, orderDetailData and forceInOffline from the Intent.
 * initData passes these to FireOrderDetailFragment.newInstance, while FireStepInfoFragment is
 * created without arguments. The tab titles array and the fragment array are built in matching
 * order, so each title lines up with its fragment.
 */
package com.taldabex.fire.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.common.helper.OrderViewHelper
import com.taldabex.fire.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireActivityOrderDetailBinding
import com.taldabex.fire.fragment.FireOrderDetailFragment
import com.taldabex.fire.fragment.FireStepInfoFragment
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/module_fire/FireOrderDetailActivity")
public class FireOrderDetailActivity : BaseActivity<FireActivityOrderDetailBinding, EmptyViewModel>() {

    @JvmField
    @Autowired(name ="orderId")
     var orderId : String ? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData:CommonOrderDetailData? = null

    /**
     * This is filled from the "QRCode" extra, whose key differs from the field name.
     */
    @JvmField
    @Autowired(name = "QRCode")
     var qrCode:String? = ""

    /**
     * Nullable; initData reads it as forceInOffline == true, so null counts as false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
     var forceInOffline: Boolean? = false

    /**
     * initData replaces this list wholesale before creating the pager adapter, so the initial
     * empty list is never handed to the adapter.
     */
    private var fragments: MutableList<Fragment>? = mutableListOf()

    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fire_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Depends on the injected fields, so it must run after initView's injection to see the
     * Intent's values.
     */
    override fun initData() {
        val tabTitles = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )

        // toString turns a null orderId or qrCode into the text "null".
        val fragmentList = arrayOf<Fragment>(
            FireOrderDetailFragment.newInstance(
                orderId.toString(),
                qrCode.toString(),
                orderDetailData,
                forceInOffline == true
            ),
                    FireStepInfoFragment()
        )

        fragments = fragmentList.toMutableList()
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager,fragments)

        // The adapter must be set before setupWithViewPager, because that call builds the tabs
        // from the adapter's pages; initTabs then applies the titles to those tabs.
        binding.vpOrderList.adapter = pagerAdapter
        //关联tab与ViewPager
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout,tabTitles)
        // Tab 0, the order info tab, is passed to updateTabSelection and also selected on the
        // TabLayout.
        OrderViewHelper.updateTabSelection(binding.tabLayout,0)
        binding.tabLayout.getTabAt(0)?.select()

    }

    override fun initView() {
        // Without this call, the four @Autowired fields keep their declared defaults.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        // 设置标题
        toolbarViewModel.titleRes = R.string.fire_middle_title
    }

    override fun listenObservable() {

    }

    /**
     * As in the other overrides, the NBS calls bracket the base lifecycle call so that its time is
     * measured.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(FireOrderDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FireOrderDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FireOrderDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FireOrderDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FireOrderDetailActivity::class.java.name)
        super.onStop()
    }
}
