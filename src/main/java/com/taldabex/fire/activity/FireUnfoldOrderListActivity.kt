/*
 * Shows an expanded list of orders that arrives over LiveBus, with a footer of batch-action
 * buttons. initView injects the route extras before it sets the title. listenObservable passes
 * each posted list to processData, which picks an adapter from the first element's type and sets
 * the footer and button visibility. Selection events adjust the view model's checked count and
 * footer enablement. Operation-success events remove the finished items by id.
 */
package com.taldabex.fire.activity

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireActivityUnfoldOrderListBinding
import com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import com.taldabex.fire.BR
@Route(path = "/module_fire/FireUnfoldOrderListActivity")
class FireUnfoldOrderListActivity :
    BaseActivity<FireActivityUnfoldOrderListBinding, FireUnfoldOrderListViewModel>() {
    /**
     * With value 1, a visible footer shows a single batch-grab button; any other value takes the
     * buttons from the first order's state.
     */
    @JvmField
    @Autowired(name = "showType")
    var showType: Int = 0

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime: String = ""

    /**
     * Copied into the view model's scanQrCode on every list load; nullable, unlike the other
     * string extras.
     */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    /**
     * When true, processData hides the footer for any order type; null counts as false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int = R.layout.fire_activity_unfold_order_list;

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        // Must run before setTitleText, or the title is still the empty default rather than the
        // passed extra.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun initData() {
        binding.unfoldAllCb.setOnCheckedChangeListener { compoundButton, isChecked ->
            updateCheckBackground(compoundButton, isChecked)
        }
    }

    override fun listenObservable() {
        // The list is observed as a raw List, so element types are checked later in processData.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_fire_order_list",
            List::class.java
        ).observe(this) { orderList ->
            onOrderListLoaded(orderList)
        }
        // Each child checkbox toggle arrives as true or false and moves checkNum up or down by
        // one.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.javaPrimitiveType)
            .observeEvent(
                this,
                { onChecked ->
                    onSelectAllChanged(onChecked)
                },
                true
            )
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeEvent(this, { orderOperationResult ->
                onOrderOperationSuccess(orderOperationResult)
            }, true)
    }

    private fun onOrderListLoaded(orderList: List<*>?) {
        // The posted list must be an ArrayList or null, or this cast throws.
        @Suppress("UNCHECKED_CAST")
        processData(orderList as ArrayList<Any>?)
    }

    private fun onSelectAllChanged(onChecked: Boolean) {
        if (onChecked) {
            //如果子项全部选中则显示全选
            vm.apply {
                checkAllSelectState()
                checkNum++
            }
        } else {
            vm.apply {
                mUnfoldSelectAll.set(false)
                checkNum--
            }
        }
        vm.apply {
            // Clamps the count. For example, an unchecked event at 0 gives -1, which is reset to 0
            // and disables the bottom button.
            if (checkNum <= 0) {
                checkNum = 0
                mBottomBtnEnable.set(false)
            } else {
                mBottomBtnEnable.set(true)
            }
            // Puts the current count into the select-all label, for example 3 checked orders.
            checkText.set(String.format(getString(R.string.common_select_all_text), checkNum))
        }
    }

    private fun onOrderOperationSuccess(orderOperationResult: OrderOperationResult) {
        // Only the ids that succeeded are removed; the rest of the list stays.
        vm.removeItemByIds(orderOperationResult.successIds)
    }

    /**
     * Swaps the select-all checkbox background to match its state, since the drawable is set by
     * hand.
     */
    private fun updateCheckBackground(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            compoundButton.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
        } else {
            compoundButton.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
        }
    }


    private fun processData(orderList: ArrayList<Any>?) {
        //批量调度：1 时显示右边第一个按钮；
        vm.apply {
            scanQrCode = this@FireUnfoldOrderListActivity.qrCode
            // Null or false both give false.
            forceInOffline = this@FireUnfoldOrderListActivity.forceInOffline?.equals(true) == true
            // A null or empty list changes nothing, so any earlier adapter and footer state stays.
            if (!orderList.isNullOrEmpty()) {
                // Only the first element decides the adapter, so the whole list is treated as one
                // type.
                if (orderList[0] is CommonOrderDetailData) {
                    initPlanAdapter(
                        orderList,
                        this@FireUnfoldOrderListActivity.showType,
                        this@FireUnfoldOrderListActivity.planStartTime
                    )
                    binding.recyclerViewList.adapter = planOrderAdapter
                    binding.unfoldBottomLy.visibility = View.VISIBLE
                } else if (orderList[0] is PlanOrderListBean) {
                    binding.unfoldBottomLy.visibility = View.GONE
                    initSpaceAdapter(orderList, this@FireUnfoldOrderListActivity.showType)
                    binding.recyclerViewList.adapter = spaceOrderAdapter
                }
                // Overrides the visibility set above, so an offline entry never shows batch
                // buttons.
                if (this@FireUnfoldOrderListActivity.forceInOffline == true) {
                    binding.unfoldBottomLy.visibility = View.GONE
                }
                this.showType = this@FireUnfoldOrderListActivity.showType
                // The footer is still visible here only when neither branch above nor the offline
                // check hid it.
                if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
                    if (this@FireUnfoldOrderListActivity.showType == 1) {
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
                    } else {
                        // Relies on the first element being CommonOrderDetailData, and records its
                        // state and responseType in the view model.
                        val item: CommonOrderDetailData = orderList[0] as CommonOrderDetailData
                        orderState = item.state
                        responseType = item.responseType
                        // State "1" shows batch dispatch, "2" shows transmit and/or close, and "3"
                        // to "5" hide the footer. Any other state returns early and leaves the
                        // buttons as they were.
                        when (item.state) {
                            "1" -> {
                                binding.unfoldRightSecond.visibility = View.GONE
                                binding.unfoldRightFirst.visibility = View.VISIBLE
                                rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                            }
                            "2" -> {
                                binding.unfoldRightFirst.visibility = View.VISIBLE
                                // Transmit is offered only when isForward is 1 and responseType is
                                // not "1". For example, isForward 1 with responseType "2" gives
                                // transmit first and close second.
                                if (item.isForward == 1 && item.responseType != "1") {
                                    //转单
                                    binding.unfoldRightSecond.visibility = View.VISIBLE
                                    rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                                    rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                                } else {
                                    binding.unfoldRightSecond.visibility = View.GONE
                                    rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                                }
                                // When isClose is not 1, whichever button currently reads the
                                // close text is hidden; buttons are matched by their displayed
                                // string.
                                if (item.isClose != 1) {
                                    if (rightFirstBtnText.get() == getString(R.string.common_batch_close_text)) {
                                        binding.unfoldRightFirst.visibility = View.GONE
                                    }
                                    if (rightSecondBtnText.get() == getString(R.string.common_batch_close_text)) {
                                        binding.unfoldRightSecond.visibility = View.GONE
                                    }
                                }
                                // For example, isForward 0 and isClose 0 make the first button
                                // close, which is then hidden. With the second button already
                                // gone, the whole footer is hidden.
                                if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE) {
                                    binding.unfoldBottomLy.visibility = View.GONE
                                }
                            }
                            "3", "4", "5" -> {
                                binding.unfoldBottomLy.visibility = View.GONE
                            }
                            else -> return
                        }
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the base class, so key handling is unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
