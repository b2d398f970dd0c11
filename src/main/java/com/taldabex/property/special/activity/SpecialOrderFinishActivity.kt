/*
 * Shows a routed special-inspection order in two tabs, a standard list and step info, and hands
 * loading and offline syncing to SpecialOrderFinishViewModel. initView injects the route
 * arguments, then builds the toolbar and upload manager, then the pager and tabs. initData copies
 * those values and that manager into the view model, so it relies on initView having run before
 * it. The injected order detail is also kept as a JSON snapshot, and each list-refresh bus event
 * rebuilds the view model's detail from that snapshot before reloading.
 */
package com.taldabex.property.special.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityOrderFinishBinding
import com.taldabex.property.special.fragment.SpecialStandardListFragment
import com.taldabex.property.special.fragment.SpecialStepInfoFragment
import com.taldabex.property.special.offline.SpecialUploadManager
import com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel
import app.common.helper.OrderViewHelper

@NBSInstrumented
@Route(path = "/qmSpecialModule/orderFinish")
class SpecialOrderFinishActivity : BaseActivity<SpecialActivityOrderFinishBinding, SpecialOrderFinishViewModel>() {

    @Autowired(name = "orderId")
    @JvmField
    var id: String? = null

    /**
     * Nullable: read below with ?: false or == true, so a null argument behaves as online mode.
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * Passed to the standard list fragment and gates the next button; stays false when the route
     * gives no value.
     */
    @Autowired(name = "editable")
    @JvmField
    var editable = false

    /**
     * Created in initTitle through ViewModelProvider, so it is scoped to this activity and is the
     * same instance any other lookup from this owner gets.
     */
    private var uploadManager: SpecialUploadManager? = null

    private var titlesList: Array<String>? = null

    private var fragmentList: List<Fragment>? = null

    override fun getLayoutId() = R.layout.special_activity_order_finish

    override fun getVariableId() = BR.specialOrderVM
    /**
     * JSON copy of orderDetailData taken in initData; stays empty when no detail was routed, and
     * then the refresh handler skips the restore.
     */
    var orderDetailJson = ""
    override fun initData() {
        vm.orderId = id
        if (orderDetailData != null) {
            // Serialized here, so a refresh deserializes a new instance rather than reusing the
            // object already handed to the view model.
            orderDetailJson = gson.toJson(orderDetailData)
        }

        vm.forceInOffline = forceInOffline ?: false
        vm.uploadManager = uploadManager
        vm.changeOrderDetail(orderDetailData)
        vm.getData(forceInOffline)
    }

    override fun initView() {
        // Must come first: initTitle and initContent read forceInOffline and editable, which keep
        // their defaults until injection fills them.
        ARouter.getInstance().inject(this)
        initTitle()
        initContent()
    }


    private fun initContent() {
        // Index 0 is the standard list and index 1 the step info, matching the order of
        // titlesList.
        fragmentList = mutableListOf(
            SpecialStandardListFragment.newInstance(editable, forceInOffline == true),
            SpecialStepInfoFragment()
        )

        titlesList = arrayOf(
            getString(R.string.common_order_detail_oder_info),
            getString(R.string.common_order_detail_oder_step)
        )
        val adapter = MyFragmentAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        // Tab labels are looked up by pager position, so titlesList and fragmentList must keep the
        // same length.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titlesList!![position]
        }.attach()
        binding.btNext.isEnabled = editable
        // Swaps the arrow icon to match the memo panel's expand state.
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
        // Runs after attach, so the tabs the mediator created already exist when tab 0 is styled
        // and selected.
        OrderViewHelper.initTabs(binding.tab, titlesList!!)
        OrderViewHelper.updateTabSelection(binding.tab, 0)
        binding.tab.getTabAt(0)?.select()
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.special_standard_inspection_title))

        // initData hands this instance to the view model, so it has to be set before initData
        // runs.
        uploadManager = ViewModelProvider(this).get(SpecialUploadManager::class.java)

        // Only offline mode shows the sync text; rightTextClick checks the same flag.
        if (forceInOffline == true) {
            setRightTextVisible(View.VISIBLE)
            setRightTextColor(R.color.white)
            setRightText(getString(R.string.common_sync))
        }
    }

    /**
     * Property initializers run at construction, so this is ready when initData uses it even
     * though it is declared later.
     */
    val gson = Gson()
    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java)
            .observe(this) { refresh: Boolean ->
                // Restore the order detail from its JSON snapshot before reloading
                if (orderDetailJson.isNotEmpty()) {
                    vm.orderDetailData = gson.fromJson(orderDetailJson, CommonOrderDetailData::class.java)
                }
                vm.getData(forceInOffline)
            }
        // Memo text from the view model fills the expandable panel.
        vm.memo.observe(this) {
            binding.topViewLayout.expandLayoutView.setText(it)
        }
    }

    /**
     * Online mode ignores taps even if the right text is shown.
     */
    override fun rightTextClick() {
        if (forceInOffline == true) {
            vm.synData()
        }
    }

}
