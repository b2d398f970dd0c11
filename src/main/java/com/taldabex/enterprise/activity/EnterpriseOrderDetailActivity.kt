/*
 * Order detail screen with two tabs, order info and steps, bound to the tab strip by a pager. The
 * router fills the @Autowired fields in initView. initData reads them, so the injection must run
 * before initData builds the fragments. Only the info fragment gets the routed ID, QR code, detail
 * data and offline flag. The step fragment is created with no arguments.
 */
package com.taldabex.enterprise.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseActivityOrderDetailBinding
import com.taldabex.enterprise.fragment.EnterpriseOrderDetailFragment
import com.taldabex.enterprise.fragment.EnterpriseStepInfoFragment
import app.common.helper.OrderViewHelper
import com.taldabex.enterprise.BR
import kotlin.jvm.JvmField

@Route(path = "/module_enterprise/EnterpriseOrderDetailActivity")
@NBSInstrumented
class EnterpriseOrderDetailActivity : BaseActivity<EnterpriseActivityOrderDetailBinding, EmptyViewModel>() {

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    // 页面列表
    private var fragments :List<Fragment>? = ArrayList()

    /** 上游页面传递工单ID */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    /** 上游页面传递工单明细数据 */
    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    /** 上游页面传递二维码 */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    /** 上游页面传递是否强制离线模式 */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getLayoutId() = R.layout.enterprise_activity_order_detail

    override fun getVariableId(): Int = BR.vm

    override fun initView() {
        // Fills orderId, orderDetailData, qrCode and forceInOffline from the route's extras.
        // Without it, they keep their defaults.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.enterprise_middle_title)
    }

    override fun initData() {
        val titles = arrayOf (
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )
        // The fragment order must match titles: index 0 is order info and index 1 is steps. A null
        // orderId or qrCode becomes the text "null" through toString. A null forceInOffline counts
        // as false.
        fragments = listOf(
            EnterpriseOrderDetailFragment.newInstance(orderId.toString(), qrCode.toString(),orderDetailData,forceInOffline == true),
            EnterpriseStepInfoFragment()
        )
        // The pager adapter uses the support fragment manager with the fragment list built just
        // above.
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)

        binding.orderListPager.adapter = pagerAdapter

        //设置TabLayout和ViewPager的联动
        binding.tabLayout.setupWithViewPager(binding.orderListPager)

        // 初始化标签页
        OrderViewHelper.initTabs(binding.tabLayout, titles)
        // 默认选中第一个标签
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        // 选中第一个标签页
        binding.tabLayout.getTabAt(0)?.select()
    }


    override fun listenObservable() {

    }
}
