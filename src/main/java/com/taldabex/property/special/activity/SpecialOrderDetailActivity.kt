/*
 * Shows a special order in a ViewPager with two tabs, order information and steps, and is reached
 * through the "/qmSpecialModule/orderDetail" route. ARouter fills id, orderDetailData and
 * forceInOffline when initView calls inject. initData passes those fields to the info fragment, so
 * it relies on inject having run first.
 */
package com.taldabex.property.special.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityOrderDetailBinding
import com.taldabex.property.special.fragment.SpecialOrderDetailFragment
import com.taldabex.property.special.fragment.SpecialStepInfoFragment
import com.taldabex.property.special.viewmodel.SpecialAcOrderDetailViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/qmSpecialModule/orderDetail")
class SpecialOrderDetailActivity : BaseActivity<SpecialActivityOrderDetailBinding,
        SpecialAcOrderDetailViewModel>() {

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false


    override fun getLayoutId(): Int = R.layout.special_activity_order_detail
    override fun getVariableId(): Int = BR.specialOrderDetailVM
    private var orderListFragments = mutableListOf<Fragment>()
    override fun initData() {
        val titles = arrayOf(getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step))
        // If no orderId was routed, id.toString() turns the null id into the text "null" instead
        // of failing.
        orderListFragments = mutableListOf(
            SpecialOrderDetailFragment.newInstance(id.toString(),orderDetailData,forceInOffline==true),
            SpecialStepInfoFragment()
        )
        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // The tabs are linked to the pager first; then OrderViewHelper adds the titles and styles
        // the first tab as selected, and that tab is also selected explicitly.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        val tabLayout = binding.tabLayout
        OrderViewHelper.initTabs(tabLayout, titles)
        OrderViewHelper.updateTabSelection(tabLayout, 0)
        val tab = binding.tabLayout.getTabAt(0)
        tab?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        initTitle()
    }

    override fun listenObservable() {

    }

    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.special_standard_inspection_title))
    }
}
