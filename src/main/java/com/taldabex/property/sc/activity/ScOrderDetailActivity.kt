/*
 * Hosts the order detail screen reached through the "/smModule/orderDetail" route as two ViewPager
 * tabs: order info and step info. ARouter fills the three @Autowired fields when initView calls
 * inject, and initData passes them to ScOrderDetailFragment, so they carry route values only if
 * that injection has already run. Otherwise id.toString() yields "null" and forceInOffline counts
 * as false.
 */
package com.taldabex.property.sc.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityOrderDetailBinding
import com.taldabex.property.sc.fragment.ScOrderDetailFragment
import com.taldabex.property.sc.fragment.ScStepInfoFragment
import com.taldabex.property.sc.viewmodel.ScAcOrderDetailViewModel

@Route(path = "/smModule/orderDetail")
class ScOrderDetailActivity : BaseActivity<ScActivityOrderDetailBinding, ScAcOrderDetailViewModel>() {

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    private var orderListFragments: List<Fragment>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.scOrderDetailVM
    }

    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun initData() {
        // Title order must match the fragment order in orderListFragments: info first, steps
        // second.
        val tabTitles = arrayOf(getString(R.string.common_order_detail_oder_info), getString(R.string.common_order_detail_oder_step))
        orderListFragments = listOf(
            ScOrderDetailFragment.newInstance(id.toString(), orderDetailData, forceInOffline == true),
            ScStepInfoFragment()
        )
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // Tabs are created from the pager here, so the initTabs and updateTabSelection calls after
        // it act on those tabs.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, tabTitles)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        // Explicitly selects the first tab so the selection state matches the styling applied to
        // index 0.
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
    }

    override fun listenObservable() {

    }
}
