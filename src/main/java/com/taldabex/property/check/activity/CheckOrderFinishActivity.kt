/*
 * Shows a finished spot-check order in two tabs, order info and steps, and in offline mode lets
 * the user sync it. initView injects the route extras first, because the later setup reads
 * editable and forceInOffline. It also creates the upload manager and builds the toolbar, pager
 * and expand listener. initData reads the injected id and detail data and the uploadManager from
 * initView, hands them to the view model, then loads. LiveBus refresh events reload the data, and
 * the view model's btnEnable and memo LiveData update the next button and the notes text.
 */
package com.taldabex.property.check.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityOrderFinishBinding
import com.taldabex.property.check.fragment.CheckOrderInfoFragment
import com.taldabex.property.check.fragment.CheckStepInfoFragment
import com.taldabex.property.check.offline.CheckUploadManager
import com.taldabex.property.check.viewmodel.CheckOrderFinishViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/spotCheckModule/orderFinish")
class CheckOrderFinishActivity : BaseActivity<CheckActivityOrderFinishBinding, CheckOrderFinishViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.check_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.checkOrderVM
    }

    /**
     * 接收orderId
     */
    @JvmField
    @Autowired(name = "orderId")
    var id: String? = null

    /**
     * Nullable, so every check uses == true and null counts as not offline.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * Passed to the info fragment, and combined with btnEnable so the next button is never enabled
     * while this is false.
     */
    @JvmField
    @Autowired(name = "editable")
    var editable: Boolean = false

    private var titlesList: List<String>? = null
    private var fragmentList: List<Fragment>? = null

    /**
     * Created in initView through ViewModelProvider, so it is scoped to this activity rather than
     * rebuilt on each call.
     */
    private var uploadManager: CheckUploadManager? = null

    override fun initData() {
        // All of these fields are set before changeOrderDetail and getData, so the first load
        // already sees the id, the offline flag and the upload manager.
        vm.orderId = id
        vm.forceInOffline = forceInOffline == true
        vm.uploadManager = uploadManager
        vm.changeOrderDetail(orderDetailData)
        vm.getData()
    }

    override fun initView() {
        // This must stay first: forceInOffline and editable still hold their defaults until the
        // extras are injected here.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.check_order_spot_check_title))

        uploadManager = ViewModelProvider(this).get(CheckUploadManager::class.java)

        // The sync text only appears in offline mode, and rightTextClick checks the same flag
        // again.
        if (forceInOffline == true) {
            setRightTextVisible(View.VISIBLE)
            setRightTextColor(R.color.white)
            setRightText(getString(R.string.common_sync))
        }


        binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Fragment order must match titlesList: position 0 is the info tab and position 1 is the
        // steps tab.
        fragmentList = listOf(
            CheckOrderInfoFragment.newInstance(editable, forceInOffline == true),
            CheckStepInfoFragment()
        )
        titlesList = listOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )
        val adapter = MyFragmentAdapter(this, fragmentList)
        binding?.viewPager?.adapter = adapter
        // Labels each tab with the title at the same position, so both lists must stay the same
        // length.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titlesList!![position]
        }.attach()

        // Elvis binds tighter than &&, so a null btnEnable value becomes false. For example, null
        // with editable true still disables the button until the observer fires.
        binding?.btNext?.isEnabled = vm?.btnEnable?.value ?: false && editable



        // 基本信息备注栏 点击展开跟随
        binding?.topViewLayout?.expandLayoutView?.setOnExpandStateChangeListener { _, isExpanded ->
            if (isExpanded) {
                // Keeps the arrow icon matching the expand state of the notes area.
                binding?.topViewLayout?.expandCollapseButton?.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding?.topViewLayout?.expandCollapseButton?.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }

        // 空数据布局处理
        binding?.emptyLayout?.ivEmptyIcon?.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // Any post on this key reloads the order, whatever Boolean it carries.
        LiveBus.getInstance().getOrCreate("key_check_order_list_refresh", java.lang.Boolean.TYPE)
            .observe(this) {
                vm.getData()
            }

        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_standard_report_create_success", java.lang.Boolean.TYPE)
            .observe(this, {
                vm.getData()
            }, true)

        // Re-applies the editable gate every time the view model changes btnEnable.
        vm.btnEnable.observe(this) {
            binding?.btNext?.setEnabled(it && editable)
        }

        vm.memo.observe(this) {
            binding?.topViewLayout?.expandLayoutView?.setText(it)
        }
    }

    /**
     * Sync is only started when the screen was opened in offline mode.
     */
    override fun rightTextClick() {
        if (forceInOffline == true) {
            vm.synData()
        }

    }
}
