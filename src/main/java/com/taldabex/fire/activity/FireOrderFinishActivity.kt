/*
 * Shows one order as two tabs in a ViewPager, order info first and step info second, with a
 * collapsible tips text above them. initView runs the ARouter injection that fills the four routed
 * fields, builds the tabs and sets up the toolbar. initData reads those fields into the view
 * model, so it relies on initView having run first, and then requests the order detail. Observers
 * on the view model switch the toolbar background and fill the tips text. A tap on the toolbar's
 * right text only posts a temp-save signal on the LiveBus.
 */
package com.taldabex.fire.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FireEquipmentPagerAdapter
import com.taldabex.fire.databinding.FireActivityOrderFinishBinding
import com.taldabex.fire.fragment.FireOrderInfoFragment
import com.taldabex.fire.fragment.FireStepInfoFragment
import com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel
import app.common.helper.OrderViewHelper
import com.taldabex.fire.BR
import kotlin.jvm.JvmField

@Route(path = "/module_fire/FireOrderFinishActivity")
class FireOrderFinishActivity :
    BaseActivity<FireActivityOrderFinishBinding, FireEquipmentDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.fire_activity_order_finish

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Filled from the "orderId" extra and handed to the view model in initData.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    @Autowired(name = "editable")
    @JvmField
    var editable: Boolean = false

    /**
     * 是否强制为离线数据
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    /**
     * Assigned in initView; reading it before then throws because it is lateinit.
     */
    private lateinit var fragments: List<Fragment>

    override fun initData() {
        // Maps a null forceInOffline to false, since the view model field takes a plain true or
        // false.
        vm.forceInOffline = (forceInOffline == true)
        vm.orderId = orderId
        vm.commonOrderDetailData = orderDetailData

        //判断是否可编辑(传递进来的状态未编辑表示 不可编辑)
        if (editable) {
            binding.tvCreateOrder.visibility = View.VISIBLE
        } else {
            binding.tvCreateOrder.visibility = View.GONE
        }

        // Called only after orderId, the passed detail data and the offline flag are on the view
        // model.
        vm.getOrderDetail()

    }

    override fun initView() {
        // Fills orderId, orderDetailData, editable and forceInOffline from the intent before the
        // fragments below are built from them.
        ARouter.getInstance().inject(this)

        //初始化 toolbar
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fire_middle_title)
        toolbarViewModel.setSubtitle(getString(R.string.fire_equipment_detail_title_right))
        toolbarViewModel.setBackgroundColor(R.color.qd_base_white)

        // Makes the right text visible; its taps arrive in rightTextClick.
        toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)
        //初始化 tab
        fragments = listOf(
            FireOrderInfoFragment.newInstance(editable, forceInOffline == true),
            FireStepInfoFragment(),
        )
        fragments.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }

        val pagerAdapter = FireEquipmentPagerAdapter(
            this,
            supportFragmentManager,
            fragments
        )
        binding.vpContent.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.vpContent)

        //初始化 tips
        binding.expandLayout.setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
    }

    /**
     * Stays true until btnEnable first emits.
     */
    private var whiteToolbar = true

    override fun listenObservable() {
        vm.btnEnable.observe(this) {
            // White only when both btnEnable and editable are true; for example, btnEnable true
            // with editable false gives the qd_base_c2_40 background.
            whiteToolbar = it && editable
            if (whiteToolbar) {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            } else {
                toolbarViewModel.setBackgroundColor(R.color.qd_base_c2_40)
            }
        }

        // Each memo value replaces the text of the collapsible tips.
        vm.memo.observe(this) { memo ->
            binding.expandLayout.text = memo
        }
    }

    override fun rightTextClick() {
        super.rightTextClick()
        // Does not save anything itself; it only posts true on "key_fire_order_temp_save" for
        // whatever observes that key.
        LiveBus.getInstance().getOrCreate("key_fire_order_temp_save", Boolean::class.java)
            .setValue(true)
    }
}
