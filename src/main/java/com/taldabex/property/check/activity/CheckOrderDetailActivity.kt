/*
 * Order detail screen opened through ARouter at /spotCheckModule/orderDetail, with two pager tabs:
 * order information and steps. ARouter injection in initView fills the order id, the order data
 * and the offline flag. initData hands these to the order detail fragment, so they hold routed
 * values there only if initView has run first.
 */
package com.taldabex.property.check.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.common.helper.OrderViewHelper
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityOrderDetailBinding
import com.taldabex.property.check.fragment.CheckOrderDetailFragment
import com.taldabex.property.check.fragment.CheckStepInfoFragment
import com.taldabex.property.check.viewmodel.CheckAcOrderDetailViewModel
import kotlin.jvm.JvmField

@Route(path = "/spotCheckModule/orderDetail")
@NBSInstrumented
class CheckOrderDetailActivity : BaseActivity<CheckActivityOrderDetailBinding, CheckAcOrderDetailViewModel>() {
    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    @Autowired(name = "orderId")
    @JvmField
    var id: String? = null

    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    private var orderListFragments: List<Fragment>? = ArrayList()

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.check_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.checkOderDetailVM
    }

    override fun initData() {
        val titles =
            arrayOf(getString(R.string.common_order_detail_oder_info), getString(R.string.common_order_detail_oder_step))
        // The fragment order must match titles: index 0 is the order information and index 1 the
        // steps.
        orderListFragments = listOf<Fragment>(
            CheckOrderDetailFragment.newInstance(id.toString(), orderDetailData, forceInOffline == true),
            CheckStepInfoFragment()
        )
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // Tab setup comes after setupWithViewPager, which rebuilds the tab list from the pager
        // adapter and would discard tabs configured before it.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        OrderViewHelper.initTabs(binding.tabLayout, titles)
        // The first tab is styled and selected, so the order information page shows first.
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initView() {
        // Reads the routed extras into the Autowired fields through
        // CheckOrderDetailActivity$$ARouter$$Autowired.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, this.toolbarViewModel)
        setTitleText(getString(R.string.check_order_spot_check_title))
    }

    override fun listenObservable() {

    }
}
