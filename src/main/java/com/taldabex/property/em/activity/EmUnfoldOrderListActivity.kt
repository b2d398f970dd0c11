/*
 * Shows a list of orders received over LiveBus and sets up the batch action bar beneath it. Route
 * arguments are injected in initView, then each list posted on the unfold-data channel runs
 * processData. processData picks the plan or space adapter from the first element's type and
 * decides which bottom buttons appear. Selection events keep a running count in the view model
 * that enables the bottom button. Success events remove finished orders from the list.
 */
package com.taldabex.property.em.activity

import android.view.View
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmActivityUnfoldOrderListBinding
import com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel
import kotlin.jvm.JvmField

@Route(path = "/em/EMUnfoldOrderListActivity")
class EmUnfoldOrderListActivity : BaseActivity<EmActivityUnfoldOrderListBinding, EmUnfoldOrderListViewModel>() {
    @JvmField
    @Autowired(name = "showType")
    var showType: Int = 0

    @JvmField
    @Autowired(name = "title")
    var title = ""

    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime = ""

    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    /**
     * Set only by the unfold-data LiveBus event, through an unchecked cast of the posted
     * MutableList to ArrayList<Any>.
     */
    var orderList: ArrayList<Any>? = null

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.em_activity_unfold_order_list
    }

    override fun initView() {
        // Injection must come before setTitleText, otherwise title is still the empty default.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun initData() {
        binding.unfoldAllCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun listenObservable() {

        //监听单个点击
        LiveBus.getInstance().with("key_livebus_order_checked", Boolean::class.java).observe(this, {
            if (it) {
                vm.checkAllSelectState()
                vm.checkNum++
            } else {
                vm.mUnfoldSelectAll.set(false)
                vm.checkNum--
            }
            if (vm.checkNum <= 0) {
                vm.checkNum = 0
                vm.mBottomBtnEnable.set(false)
            } else {
                vm.mBottomBtnEnable.set(true)
            }
            // The current count fills the select-all text, so three selected items format the
            // string with 3.
            vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))

        }, true)


        LiveBus.getInstance().with("key_live_bus_order_operation_success", OrderOperationResult::class.java).observe(this, {
            // Drops every order whose id appears in successIds once a batch operation has
            // finished.
            vm.removeItemByIds(it.successIds)
        }, true)


        // Every emission replaces orderList and reruns processData, so buttons and the adapter are
        // rebuilt for each new list.
        LiveBus.getInstance().with("key_live_bus_em_unfold_data", MutableList::class.java).observe(this) {
            orderList = it as ArrayList<Any>
            processData()
        }

    }

    private fun processData() {
        // These view model fields are set before the empty check, so an empty list still updates
        // them.
        vm.scanQrCode = qrCode
        vm.forceInOffline = forceInOffline == true
        if (orderList.isNullOrEmpty())
            return
        // Only the first element is inspected. A list whose first item is neither type gets no
        // adapter, and the bar visibility is left unchanged.
        if (orderList!![0] is CommonOrderDetailData) {
            vm.initPlanAdapter(orderList, showType, planStartTime)
            binding.unfoldBottomLy.visibility = View.VISIBLE
            binding.emUnfoldList.setAdapter(vm.planAdapter)
        } else if (orderList!![0] is PlanOrderListBean) {
            binding.unfoldBottomLy.visibility = View.GONE
            vm.initSpaceAdapter(orderList, showType)
            binding.emUnfoldList.setAdapter(vm.spaceAdapter)
        }
        // Forced offline mode hides the action bar whichever adapter was chosen.
        if (forceInOffline == true) {
            binding.unfoldBottomLy.visibility = View.GONE
        }

        vm.showType = showType
        // The bar is visible here only after the CommonOrderDetailData branch without forced
        // offline, which is what makes the cast below hold.
        if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
            if (showType == 1) {
                //抢单
                binding.unfoldRightSecond.visibility = View.GONE
                binding.unfoldRightFirst.visibility = View.VISIBLE
                //设置按下钮
                vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
            } else {   //派单
                // For any showType other than 1, the first order supplies the state and response
                // type that select the buttons.
                val commonOrderDetailData = orderList!![0] as CommonOrderDetailData
                vm.orderState = commonOrderDetailData.state
                vm.responseType = commonOrderDetailData.responseType
                // A state outside 1 to 5 leaves the buttons as the earlier steps set them.
                when (commonOrderDetailData.state) {
                    "1" -> {
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                    }
                    "2" -> {
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        // With isForward 1 and responseType "2", the first button transmits and
                        // the second closes. Any other combination shows close on the first button
                        // alone.
                        if (commonOrderDetailData.isForward == 1 && commonOrderDetailData.responseType != "1") {
                            binding.unfoldRightSecond.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                            vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                        } else {
                            binding.unfoldRightSecond.visibility = View.GONE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                        }
                        // When isClose is not 1, whichever button carries the close text is
                        // hidden.
                        if (commonOrderDetailData.isClose != 1) {
                            if(vm.rightFirstBtnText.get() == getString(R.string.common_batch_close_text)){
                                binding.unfoldRightFirst.visibility = View.GONE
                            }
                            if(vm.rightSecondBtnText.get() == getString(R.string.common_batch_close_text)){
                                binding.unfoldRightSecond.visibility = View.GONE
                            }
                        }
                        // Example: with isForward 0 and isClose 0, the first button holds the
                        // close text and is hidden, the second is already gone, so the whole bar
                        // is hidden.
                        if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE) binding.unfoldBottomLy.visibility =
                            View.GONE
                    }
                    "3", "4", "5" -> {
                        // Orders in these states get no batch actions at all.
                        binding.unfoldBottomLy.visibility = View.GONE
                    }
                }
            }
        }


    }

}
