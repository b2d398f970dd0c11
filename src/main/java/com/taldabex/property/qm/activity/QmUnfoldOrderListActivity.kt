/*
 * Shows a list of orders that arrives over LiveBus, with a select-all checkbox and a bottom bar of
 * up to two batch-action buttons. initView runs ARouter injection before it uses the routed title.
 * The list event goes to processData, which builds the adapter through the view model. It then
 * sets up the bottom bar from showType, forceInOffline and the first order's state. Per-item check
 * events keep vm.checkNum and the bottom button's enabled state up to date. Operation-success
 * events remove the finished orders by id.
 */
package com.taldabex.property.qm.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityUnfoldOrderListBinding
import com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/qm/QmUnfoldOrderListActivity")
class QmUnfoldOrderListActivity : BaseActivity<QmActivityUnfoldOrderListBinding, QmUnfoldOrderListViewModel>() {

    // 显示type  1:抢单
    @JvmField
    @Autowired(name = "showType")
    var showType: Int = 0

    @JvmField
    @Autowired(name = "title")
    var title = ""

    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime = ""

    /**
     * The value is nullable and is only ever compared with == true, so null counts the same as
     * false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.qm_activity_unfold_order_list

    override fun initView() {
        // Injection must come before setTitleText, because title holds its default until the
        // extras are copied in.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun initData() {
        // This listener only swaps the checkbox background. The actual selection is handled
        // through the view model.
        binding.unfoldAllCb.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked) {
                v.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked);
            } else {
                v.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked);
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun listenObservable() {
        // 订单列表
        LiveBus.get().with("key_live_bus_qm_order_list", List::class.java).observe(this, Observer {
            // The cast is unchecked. A null or empty list is handled by processData's early
            // return.
            processData(it as ArrayList<Any>?)
        })

        // 查看订单选中结果
        LiveBus.get().with("key_livebus_order_checked", Boolean::class.java).observeEvent(this, Observer {
            // A check runs checkAllSelectState and adds one to the count. An uncheck clears the
            // select-all flag and subtracts one.
            if (it) {
                vm.checkAllSelectState()
                vm.checkNum = vm.checkNum + 1
            } else {
                vm.mUnfoldSelectAll.set(false)
                vm.checkNum = vm.checkNum - 1
            }
            // The count is clamped at zero. For example, an uncheck at 0 gives -1, which is reset
            // to 0, and the bottom button is disabled.
            if (vm.checkNum <= 0) {
                vm.checkNum = 0
                vm.mBottomBtnEnable.set(false)
            } else {
                vm.mBottomBtnEnable.set(true)
            }
            // The current count is formatted into the select-all label.
            vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))
        }, true)

        // 订单操作成功
        LiveBus.get().with("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeEvent(this, Observer {
            // Orders that were handled successfully are dropped from the list.
            vm.removeItemByIds(it.successIds)
        }, true)

    }


    private fun processData(orderList: ArrayList<Any>?) {
        // This is set before the empty check, so even an empty list updates the view model's
        // offline flag.
        vm.forceInOffline = forceInOffline == true
        if (orderList.isNullOrEmpty()) {
            return
        }
        // The adapter is built and the bottom bar shown only when the first element is a
        // CommonOrderDetailData.
        if (orderList[0] is CommonOrderDetailData) {
            vm.initPlanAdapter(orderList, showType, planStartTime)
            binding.recyclerViewList.adapter = vm.planAdapter
            binding.unfoldBottomLy.visibility = View.VISIBLE
        }
        //标识为离线，则不显示任何按钮
        if (forceInOffline == true) {
            binding.unfoldBottomLy.visibility = View.GONE
        }
        // 设置vm中的showType
        vm.showType = showType

        // Buttons are set up only while the bar is visible, so offline mode or a non-order list
        // skips everything below.
        if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
            // In grab mode there is a single batch-grab button. The early return skips the
            // state-based setup, so orderState and responseType stay unset.
            if (showType == 1) {
                binding.unfoldRightSecond.visibility = View.GONE
                binding.unfoldRightFirst.visibility = View.VISIBLE
                vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
                return
            }

            // The first order's state and responseType decide the buttons for the whole list.
            val item = orderList[0] as CommonOrderDetailData
            vm.orderState = item.state
            vm.responseType = item.responseType
            when (item.state) {
                "1" -> {
                    binding.unfoldRightSecond.visibility = View.GONE
                    binding.unfoldRightFirst.visibility = View.VISIBLE
                    vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                }
                "2" -> {
                    binding.unfoldRightFirst.visibility = View.VISIBLE
                    // Forwardable orders whose responseType is not "1" get two buttons, transmit
                    // and close. Otherwise the first button becomes close.
                    if (item.isForward == 1 && item.responseType != "1") {
                        binding.unfoldRightSecond.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                        vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                    } else {
                        binding.unfoldRightSecond.visibility = View.GONE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                    }
                    //判断isClose是否为可关闭，如果不是，则隐藏关闭按钮
                    if (item.isClose != 1) {
                        val closeStr= getString(R.string.common_batch_close_text)
                        // The button showing close is found by comparing its label with the close
                        // string.
                        if (vm.rightFirstBtnText.get() == closeStr) {
                            binding.unfoldRightFirst.visibility = View.GONE
                        }
                        if (vm.rightSecondBtnText.get() == closeStr) {
                            binding.unfoldRightSecond.visibility = View.GONE
                        }
                    }

                    // When both buttons are hidden, the bar is hidden too. For example, state "2"
                    // with isForward 0 and isClose 0 hides the lone close button and then the bar.
                    if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility==View.GONE) {
                        binding.unfoldBottomLy.visibility = View.GONE
                    }
                }

                "4", "5", "3" -> {
                    // States 3, 4 and 5 offer no batch action. Any other state leaves the bar as
                    // it is.
                    binding.unfoldBottomLy.visibility = View.GONE
                }
            }
        }

    }
}
