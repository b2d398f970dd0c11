/*
 * Screen for filling in an order's completion details, with a collapsible memo, two tabbed pages
 * (order info and step info) and a toolbar whose right text requests a temporary save. initView
 * runs ARouter injection, and initData then copies the injected values into the view model and
 * requests the order detail. So initData only sees route values if initView has already run.
 * listenObservable ties the view model's btnEnable and memo LiveData to the toolbar colour and
 * memo text. It also closes the screen when an order-operation success event arrives on LiveBus.
 * The editable flag decides whether the create-order button and edit icon show.
 */
package com.taldabex.enterprise.activity

import android.view.View
import androidx.fragment.app.Fragment
import app.common.helper.OrderViewHelper
import com.taldabex.enterprise.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EnterpriseEquipmentPagerAdapter
import com.taldabex.enterprise.databinding.EnterpriseActivityOrderFinishBinding
import com.taldabex.enterprise.fragment.EnterpriseOrderInfoFragment
import com.taldabex.enterprise.fragment.EnterpriseStepInfoFragment
import com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel
import kotlin.jvm.JvmField

/**********************************
 * @desc 订单完工填写详情页
 *
 */

@Route(path = "/module_enterprise/EnterpriseOrderFinishActivity")
class EnterpriseOrderFinishActivity :
    BaseActivity<EnterpriseActivityOrderFinishBinding, EnterpriseEquipmentDetailViewModel>() {

    /**
     * Pages for the view pager in tab order; assigned only in initView, so reading it earlier
     * throws.
     */
    private lateinit var fragments: List<Fragment>

    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null



    @Autowired(name = "editable")
    @JvmField
    var editable: Boolean = false

    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    /**
     * Last computed toolbar state: white only when the view model enables the button and the
     * screen is editable.
     */
    private var isToolbarWhite = true


    override fun getLayoutId(): Int {
        return R.layout.enterprise_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        vm.forceInOffline = forceInOffline == true
        vm.orderId = orderId
        vm.commonOrderDetailData = orderDetailData
        if (editable) {
            binding.qdTvCreateOrder.visibility = View.VISIBLE
        } else {
            binding.qdTvCreateOrder.visibility = View.GONE
        }
        // Called after orderId and the preloaded detail data are on the view model, so the request
        // can use them.
        vm.getOrderDetail()
    }

    override fun initView() {
        // Must stay before anything reads the @Autowired fields; until it runs they hold their
        // declared defaults.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.titleRes = R.string.enterprise_middle_title
        toolbarViewModel.setSubtitle(getString(R.string.enterprise_equipment_detail_title_right))
        toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
        toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)

        // Only the order-info page receives the editable and offline flags; the step-info page is
        // built with none.
        fragments = listOf(
            EnterpriseOrderInfoFragment.newInstance(editable,forceInOffline == true),
            EnterpriseStepInfoFragment(),
        )
        fragments.forEach { _ ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        binding.vpContent.adapter = EnterpriseEquipmentPagerAdapter(this,supportFragmentManager, fragments)
        // Links tabs and pages so that changing either one selects the other.
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // The arrow icon follows the memo's expanded state: up when expanded, down when collapsed.
        binding.expandLayout.setOnExpandStateChangeListener { _, isExpanded ->
            if (isExpanded) {
                binding.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
        binding.ivEditIcon.visibility = if (editable) View.VISIBLE else View.GONE
    }

    override fun listenObservable() {
        vm.btnEnable.observe(this) {
            // For example, btnEnable true with editable false gives false, so the toolbar uses
            // qd_base_c2_40 instead of white.
            isToolbarWhite = it && editable
            if (isToolbarWhite) {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            } else {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_c2_40)
            }
        }
        vm.memo.observe(this) {
            binding.expandLayout.text = it
        }

        // Any OrderOperationResult posted on this key closes the screen; the payload itself is
        // ignored.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observe(this, {
            finish()
        }, true)


    }

    /**
     * Only posts true on the temp-save key; this screen does no saving itself.
     */
    override fun rightTextClick() {
        super.rightTextClick()
        LiveBus.getInstance().getOrCreate(
            "key_enterprise_order_temp_save",
            Boolean::class.java
        ).value = true
    }

}
