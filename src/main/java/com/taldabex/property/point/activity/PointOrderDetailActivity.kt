/*
 * Shows one point-inspection order as two tabs in a ViewPager: an info fragment built from route
 * extras, followed by a step fragment. ARouter fills the @Autowired fields when initView calls
 * inject. initData creates the fragments from those fields, so it needs to run after initView.
 */
package com.taldabex.property.point.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityOrderDetailBinding
import com.taldabex.property.point.fragment.PointOrderDetailFragment
import com.taldabex.property.point.fragment.PointStepInfoFragment
import com.taldabex.property.point.viewmodel.PointAcOrderDetailViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

/**
 * @Description:巡点检工单详情
 */
@Route(path = "/qmPointModule/orderDetail")
class PointOrderDetailActivity : BaseActivity<PointActivityOrderDetailBinding, PointAcOrderDetailViewModel>() {

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    //Fragment封装成集合
    private var orderListFragments: List<Fragment> = ArrayList()

    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    @JvmField
    @Autowired(name = "editable")
    var editable: Boolean = false


    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""


    /**
     * Nullable, so it is compared with == true below, and a null counts as false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? =false


    override fun getLayoutId(): Int {
        return R.layout.point_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.pointDetailVM
    }

    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.point_standard_inspection_title))
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        initTitle()
    }

    override fun initData() {
        // These titles line up by index with orderListFragments: info first, steps second.
        val PointOrderList = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step))

        // id and qrCode go through toString(), so a null reaches the fragment as the text "null".
        orderListFragments =
            listOf(
                PointOrderDetailFragment.newInstance(id.toString(), qrCode.toString(), orderDetailData, forceInOffline == true),
                PointStepInfoFragment()
            )

        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments as MutableList<Fragment>)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // setupWithViewPager builds tabs from the adapter, and then initTabs applies the titles
        // above.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, PointOrderList)
        //设置选中的
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        // Tab 0, the info tab, is styled and then selected so the screen opens on it.
        binding.tabLayout.getTabAt(0)?.select()
    }


    /**
     * This screen observes no LiveData.
     */
    override fun listenObservable() {
    }

}
