/*
 * Order detail screen that shows two ViewPager tabs: order info and processing steps. It reads
 * orderId and displayBtn from the route. displayBtn defaults to true and is given only to the info
 * fragment. initData builds both fragments from the injected id, wraps them in a pager adapter,
 * links the tab layout to the pager and selects the first tab. onDestroy empties the fragment
 * list.
 */
package com.taldabex.property.crm.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityOrderDetailBinding
import com.taldabex.property.crm.fragment.CrmOrderInfoFragment
import com.taldabex.property.crm.fragment.CrmStepInfoFragment
import com.taldabex.property.crm.viewmodel.CrmOrderDetailViewModel
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@Route(path = "/cmModule/report/orderDetail")
class CrmOrderDetailActivity : BaseActivity<CrmActivityOrderDetailBinding, CrmOrderDetailViewModel>() {

    @Autowired(name = "orderId")
    @JvmField
    var id :String? = null

    //是否支持按钮显示
    @Autowired(name = "displayBtn")
    @JvmField
    var displayBtn = true

    private var mVpOrderListAdapter:BaseFragmentPagerAdapter? = null

    private var orderListFragments:MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.crmDetailVM
    }

    override fun initData() {
        var titles = arrayOf(getString(R.string.common_order_detail_oder_info),getString(R.string.common_order_detail_oder_step))
        //setupViewPager
        var fragments = arrayOf(CrmOrderInfoFragment.newInstance(this.id!!,displayBtn),CrmStepInfoFragment.newInstance(this.id!!))
        // The order in this list sets the page order: page 0 is the info page and page 1 is the
        // steps page. That matches the order of titles.
        orderListFragments = fragments.toMutableList()
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        // The titles are applied after setupWithViewPager links the tabs to the pager.
        OrderViewHelper.initTabs(binding.tabLayout, titles)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        // Selecting tab 0 makes the order info page the starting page.
        val tabAt = binding.tabLayout.getTabAt(0)
        if (tabAt != null) {
            tabAt.select()
        }

    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_order_detail_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list that was handed to the pager adapter.
        orderListFragments.clear()
    }


    override fun listenObservable() {
    }
}
