/*
 * Shows one equipment-inspection order, and lets an editable order be temporarily saved. initView
 * injects the route extras, sets up the toolbar, and places an order-info page and a step page in
 * a tabbed pager. initData hands the injected id, detail and offline flag to the view model and
 * asks it to load the order detail, so it relies on the injection having run first.
 * listenObservable keeps the save gate in step with the view model's btnEnable and shows its memo
 * in the expandable text. Tapping the second right toolbar text then broadcasts a temp-save
 * request over LiveBus.
 */
package com.taldabex.property.em.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmEquipmentPagerAdapter
import com.taldabex.property.em.databinding.EmActivityOrderFinishBinding
import com.taldabex.property.em.fragment.EmOrderInfoFragment
import com.taldabex.property.em.fragment.StepInfoFragment
import com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/emModule/orderFinish")
class EmOrderFinishActivity : BaseActivity<EmActivityOrderFinishBinding, EmEquipmentDetailViewModel>() {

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
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    private lateinit var fragments: List<Fragment>

    override fun getLayoutId(): Int {
        return R.layout.em_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.detailVM
    }

    override fun initData() {
        // A null forceInOffline is treated as false.
        vm.forceInOffline = forceInOffline == true
        vm.orderId = id
        vm.commonOrderDetailData = orderDetailData
        if (editable) {
            binding.qdTvCreateOrder.visibility = View.VISIBLE
        } else {
            binding.qdTvCreateOrder.visibility = View.GONE
        }
        vm.getOrderDetail()
    }

    override fun initView() {
        // Fills id, orderDetailData, editable and forceInOffline from the intent; the info page
        // built below reads editable and forceInOffline, so injection must come first.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.em_equipment_inspection_title)
        toolbarViewModel.setSubtitle(getString(R.string.em_equipment_detail_title_right))
        toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
        toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)
        // The pages below take the detail from this key, replayed when they observe: the detail an
        // earlier order's screen left there is dropped first, so they wait for this order's.
        LiveBus.getInstance().liveDataMap.remove("key_em_order_detail_data")
        // List order fixes page order: position 0 is order info, position 1 is steps.
        fragments = listOf(
            EmOrderInfoFragment.newInstance(editable, forceInOffline == true),
            StepInfoFragment()
        )
        for (fragment in fragments) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        val adapter = EmEquipmentPagerAdapter(this, supportFragmentManager, fragments)
        binding.vpContent.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // The arrow icon follows the memo's state: up while expanded, down while collapsed.
        binding.expandLayout.setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
    }

    /**
     * Gates the temp-save tap; it is refreshed from every btnEnable emission.
     */
    private var btnTempSave = true
    override fun listenObservable() {
        vm.btnEnable.observe(this, {
            // Saving needs both the view model's enable flag and an editable order: btnEnable true
            // with editable false gives false and the greyed toolbar background.
            btnTempSave = it && editable
            if (btnTempSave) {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            } else {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_c2_40)
            }
        })
        vm.memo.observe(this, {
            binding.expandLayout.text = it
        })
    }

    override fun rightTextClick() {
        super.rightTextClick()
        // Does nothing unless the last btnEnable result allowed saving and the order is editable.
        if (!btnTempSave || !editable) return
        // Only posts true on this key; the save itself is left to whoever observes it.
        LiveBus.getInstance().getOrCreate("key_em_order_temp_save", Boolean::class.java)
            .setValue(true)
    }
}
