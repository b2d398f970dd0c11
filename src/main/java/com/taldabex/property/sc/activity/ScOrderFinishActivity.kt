/*
 * Shows one service order for finishing, with an order-info page and a step page as tabs in a
 * ViewPager2. ARouter injection in initView fills the order id, detail, editable flag and offline
 * flag, and initData then hands them to the view model before the first load, so initView has to
 * run first. Bus events reload the order, and view-model data recolours the toolbar and fills the
 * expandable memo. A standard chosen through clickItem is matched against the QR code the scanner
 * returns before the sign screen opens.
 */
package com.taldabex.property.sc.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityOrderFinishBinding
import com.taldabex.property.sc.fragment.ScOrderInfoFragment
import com.taldabex.property.sc.fragment.ScStepInfoFragment
import com.taldabex.property.sc.utils.JumpUtil
import com.taldabex.property.sc.viewmodel.ScOderFinishViewModel
import com.blankj.utilcode.util.Utils
import app.net.util.logByClass
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter

@NBSInstrumented
@Route(path = "/smModule/orderFinish")
class ScOrderFinishActivity : BaseActivity<ScActivityOrderFinishBinding,ScOderFinishViewModel>(){
    /**
     * Becomes the view model's orderId in initData; it keeps its null default if the extra is
     * missing.
     */
    @Autowired(name = "orderId")
    @JvmField
    var  id: String? = null
    /**
     * Passed to the info fragment and the sign screen, and also required for the toolbar's active
     * background.
     */
    @Autowired(name = "editable")
    @JvmField
    var editable: Boolean = false

    /**
     * Initial detail handed to the view model before its first load; it is null when the launching
     * intent lacks it.
     */
    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null
    /**
     * Pages and tab titles share indices: position 0 is order info and position 1 is steps.
     */
    private var fragmentList: List<Fragment>? = null
    private var titlesList: List<String>? = null

    /**
     * Every read compares with true, so a null here acts the same as false.
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var  forceInOffline: Boolean? =  false  //同步
    /**
     * When this is still null at scan time, the scanned content opens the sign screen with no QR
     * match check.
     */
    private var clickStand: Standard? = null  //点击的标准


    fun clickItem(standard: Standard){
        clickStand =  standard
    }


    override fun getLayoutId(): Int {
        return  R.layout.sc_activity_order_finish
    }

    override fun getVariableId(): Int {
        return BR.scOrderVM
    }

    override fun initData() {
        // The order id and offline flag must be set before changeOrderDetail and getData run,
        // because the load reads them.
        vm.orderId = id
        vm.forceInOffline = forceInOffline==true
        vm.changeOrderDetail(orderDetailData)
        vm.getData()
    }

    override fun initView() {
        // Fills the @Autowired fields from the intent, so every later read of id, editable,
        // orderDetailData and forceInOffline depends on this call.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
        toolbarViewModel.setSubtitle(Utils.getApp().getString(R.string.sc_sign_in))
        toolbarViewModel.setRightTextTwoVisibility(View.VISIBLE)
        toolbarViewModel.setBackgroundColor(R.color.white)
        // The title binding shows the subtitle (sign in, always visible) in the first right text,
        // whose click opens the QR scanner, and rightText (sync, forced offline mode only) in the
        // second, whose click syncs.
        if(forceInOffline==true){
            toolbarViewModel.setRightText(Utils.getApp().getString(R.string.common_sync))
            toolbarViewModel.setRightTextVisibility(View.VISIBLE)
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        fragmentList = listOf(
            ScOrderInfoFragment.newInstance(editable,forceInOffline==true),
            ScStepInfoFragment()
        )
        titlesList = listOf(getString(R.string.common_order_detail_oder_info), getString(R.string.common_order_detail_oder_step))
        val fragmentAdapter = MyFragmentAdapter(this, fragmentList)
        binding.viewPager.adapter = fragmentAdapter
        // Labels each tab with the title at the same index as its page, so the two lists must stay
        // the same length.
        TabLayoutMediator(binding.tab, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titlesList!![position]
        }.attach()


        //监听顶部的展开收起点击
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { textView, isExpanded -> //切换右上角箭头的显示内容
            if(isExpanded){
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            }else{
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }



    }

    override fun listenObservable() {
        //服务单列表刷新（更新状态）
        LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.javaPrimitiveType).observe(this,
            Observer {
                // Any list-refresh event reloads the order, whatever Boolean value it carries.
                vm.getData()
            })
        //标准报告创建成功
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java).observeSticky(this,
            {
                vm.getData()
            },true)

        //处理右上角按钮的背景
        vm.btnEnable.observe(this, Observer {
            // Only both flags together give the white background; for example, btnEnable true with
            // editable false gives the translucent colour.
            if (it&&editable){
                toolbarViewModel.setBackgroundColor(R.color.qd_base_white)
            }else{
                toolbarViewModel.setBackgroundColor(R.color.qd_base_c2_40)
            }
        })
        vm.memo.observe(this, Observer {
            //设置描述
            binding.topViewLayout.expandLayoutView.setText(it)
        })
        // Stored here and later passed to the sign screen along with the order detail.
        LiveBus.getInstance().getOrCreate("key_sc_order_is_sort", Int::class.java).observe(this,{vm.isSort = it})

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled scans and unknown request codes fall through without any action.
        if (resultCode ==  RESULT_OK) {
            when (requestCode) {
                // Matches the request code that rightTextClick passes to the QR scanner.
                999->{
                    val longStatus = intent?.getStringExtra("content")
                    logByClass("onActivityResult---scanCode--------:$longStatus")
                    val standard = clickStand
                    if (standard != null){
                        //校验二维码
                        if (standard.qrCode != null && longStatus != null && standard.qrCode == longStatus){
                            //校验通过
                            JumpUtil.startSignActivity(this,longStatus,vm.orderDetailData,editable,vm.isSort,forceInOffline = forceInOffline == true)
                        }else{
                            ToastHelper.showWarningText("二维码信息不匹配")
                        }
                    }else{
                        // With no standard chosen, the sign screen opens with the scanned content
                        // even when that content is null.
                        JumpUtil.startSignActivity(this,longStatus,vm.orderDetailData,editable,vm.isSort,forceInOffline = forceInOffline == true)
                    }


                }
                else -> {
                }
            }

        }
    }

    override fun rightTextClick() {
        super.rightTextClick()
        // The result comes back through onActivityResult under request code 999.
        OrderRouter.openScanQrCode(this, 999)
    }

    override fun rightTwoTextClick() {
        super.rightTwoTextClick()
        // The second right text (sync) is shown, and syncs, only in forced offline mode.
        if(forceInOffline==true){
            vm.synData()
        }

    }

}
