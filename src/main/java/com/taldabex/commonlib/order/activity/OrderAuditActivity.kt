/*
 * Shows an audit screen for work orders, set up by the routed operation type and order ids.
 * initData copies these values into the view model and picks the title, the tip texts and which
 * apply-info request to issue. initView sets up the toolbar, a three-column image grid and the
 * hang-up description input. The loaded apply info comes back through the view model's live event
 * with code 7, and listenObservable binds it by its runtime type or shows the failure message in a
 * toast.
 */
package com.taldabex.commonlib.order.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.OrderActivityAuditBinding
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import com.taldabex.commonlib.order.bean.CrmApplyInfoBean
import com.taldabex.commonlib.order.bean.PlanApplyInfoBean
import com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel
import com.taldabex.commonlib.widget.MutTextLayout
import app.result.Result
import kotlin.jvm.JvmField

/**
 *  描述：工单相关的审核界面
 */
@Route(path = "/commonlib/OrderAuditActivity")
class OrderAuditActivity : BaseActivity<OrderActivityAuditBinding, OrderAuditViewModel>() {

    /**
     * Only the first id is used to load apply info, but the whole list is handed to the view
     * model.
     */
    @Autowired(name = "orderIds")
    @JvmField
    var orderIds: ArrayList<String>? = null

    /**
     * Selects the audit mode. initData handles "1" to "4"; any other value, including the default
     * "-1", leaves the title and tips unset and loads nothing.
     */
    @Autowired(name = "operationType")
    @JvmField
    var operationType: String? = "-1"

    override fun getLayoutId(): Int = R.layout.order_activity_audit

    override fun getVariableId(): Int = BR.auditViewModel

    override fun initData() {
        vm.orderIds = orderIds
        vm.actionType = operationType
        // 数据初始化
        vm.hangInfoVisible.set(operationType == "4")
        // A null or empty id list yields an empty id string, which is still passed to the load
        // call.
        val orderId: String = if (!orderIds.isNullOrEmpty()) orderIds!![0]
        else ""
        // Types "1" and "2" load plan apply info with codes 7 and 8, while "3" and "4" load CRM
        // apply info with codes 2 and 1; "3" reuses the close-audit texts of "1".
        when (operationType) {
            "1" -> {
                setTitleText(getString(R.string.order_close_audit_title))
                vm.attachTip.set(getString(R.string.order_close_audit_remark_des))
                vm.remarkText.set(getString(R.string.order_close_audit_img_des))
                vm.loadPlanApplyInfo(orderId, 7)
            }
            "2" -> {
                setTitleText(getString(R.string.order_delay_audit_title))
                vm.attachTip.set(getString(R.string.order_delay_audit_remark_des))
                vm.remarkText.set(getString(R.string.order_delay_audit_img_des))
                vm.loadPlanApplyInfo(orderId, 8)
            }
            "3" -> {
                setTitleText(getString(R.string.order_close_audit_title))
                vm.attachTip.set(getString(R.string.order_close_audit_remark_des))
                vm.remarkText.set(getString(R.string.order_close_audit_img_des))
                vm.loadCrmApplyInfo(orderId, 2)
            }
            "4" -> {
                setTitleText(getString(R.string.order_hangup_audit_title))
                vm.attachTip.set(getString(R.string.order_hangup_audit_remark_des))
                vm.remarkText.set(getString(R.string.order_hangup_audit_img_des))
                vm.loadCrmApplyInfo(orderId, 1)
            }
            else -> {
            }
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        vm.imageLayoutManager = GridLayoutManager(this, 3);
        // Each change in the description input is written straight into vm.orderId.
        binding.hangAuditDesEdit.setEnabledWithListener(true, object : MutTextLayout.InputListener {
            override fun onInputListener(inputWord: String) {
                vm.orderId = inputWord
            }
        })
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            when (it.what) {
                // Code 7 carries either apply-info type, so the bean is dispatched by its runtime
                // class and any other payload is ignored.
                7 -> {
                    val data = it.data
                    val isSuccess = data is Result.Success<*>
                    if (isSuccess) {
                        val netResult = data
                        if (netResult.dataValue is CrmApplyInfoBean)
                            vm.bindCrmApplyInfo(netResult.dataValue as CrmApplyInfoBean)
                        else
                            if (netResult.dataValue is PlanApplyInfoBean)
                                vm.bindPlanApplyInfo(netResult.dataValue as PlanApplyInfoBean)
                    }
                    // Only failures raise a toast; a success with an unexpected payload shows
                    // nothing.
                    if (!isSuccess && data is Result.Failure)
                        ToastHelper.showText(data.getErrorMsgText())
                }
            }
        }
    }
}
