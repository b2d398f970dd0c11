/*
 * Shows one order as two ViewPager tabs: order info from QmOrderDetailFragment and steps from
 * QmStepInfoFragment. ARouter fills id, orderDetailData and forceInOffline from the route's extras
 * only when initView calls inject. initData passes these fields into the first fragment, so it
 * gets them only if initView has run first.
 */
package com.taldabex.property.qm.activity

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityOderDetailBinding
import com.taldabex.property.qm.fragment.QmOrderDetailFragment
import com.taldabex.property.qm.fragment.QmStepInfoFragment
import com.taldabex.property.qm.viewmodel.QmAcOrderDetailViewModel
import kotlin.jvm.JvmField

@Route(path = "/qmStandardModule/orderDetail")
class QmOrderDetailActivity : BaseActivity<QmActivityOderDetailBinding, QmAcOrderDetailViewModel>() {
    /**
     * Null until ARouter injects the "orderId" extra.
     */
    @Autowired(name = "orderId")
    @JvmField
    var id: String? = null

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Replaced in initData. Its order, info then steps, matches the tabs titles array.
     */
    private var orderListFragments: List<Fragment> = ArrayList()

    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * Nullable with false as the default. initData tests == true, so null and false both turn
     * offline forcing off.
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.qm_activity_oder_detail
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
// Tab 标题
        val tabs = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step))

// 创建 Fragment 列表
        orderListFragments = listOf(
            QmOrderDetailFragment.newInstance(
                id.toString(),
                orderDetailData,
                forceInOffline == true
            ),
            QmStepInfoFragment()
        )

// 创建并设置适配器
        mVpOrderListAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            orderListFragments
        )

// 将适配器绑定到 ViewPager
        binding.vpOrderList.adapter = mVpOrderListAdapter

// 调用 initTabs 方法初始化 TabLayout
        binding.tabLayout?.setupWithViewPager(binding.vpOrderList)
        // setupWithViewPager has already created one tab per fragment, so the two titles line up
        // by position.
        OrderViewHelper.initTabs(binding.tabLayout, tabs)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0) // 默认选中第一个 Tab
        // Selects tab 0 after its style is updated, so the pager opens on the order info page.
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initView() {
        // Runs first in initView, so the autowired fields are set before anything reads them.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)

        setTitleText(getString(R.string.qm_standard_inspection_title))

    }

    override fun listenObservable() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
