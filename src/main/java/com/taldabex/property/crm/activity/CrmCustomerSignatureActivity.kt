/*
 * Captures a customer signature on a landscape screen, with a mask over the signature view that
 * shows the charge state, a watermark and the bill and paid amounts. Route extras fill the
 * @Autowired fields when initView calls ARouter inject. initData hands the signature view to the
 * view model and sets the mask from those fields. Pressing back posts the current time on the
 * "key_live_bus_sign_back" LiveBus channel before finishing.
 */
package com.taldabex.property.crm.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityCustomerSignatureBinding
import com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel

import app.core.base.listener.ToolbarClickListener
import app.common.helper.OrderViewHelper

import kotlin.jvm.JvmField

/**
 * This value of type turns on the price line in initView.
 */
private const val MENU_TYPE_SIGN_FINISH = 1

@Route(path = "/crm/CrmCustomerSignatureActivity")
class CrmCustomerSignatureActivity : BaseActivity<CrmActivityCustomerSignatureBinding, CrmCustomerSignatureViewModel>() {

    @Autowired(name = "billAmount")
    @JvmField
    var billAmount: Double = 0.0

    @Autowired(name = "payAmount")
    @JvmField
    var payAmount: Double = 0.0


    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "signaturePath")
    @JvmField
    var signaturePath: String? = null

    @Autowired(name = "charge")
    @JvmField
    var charge: Boolean = false

    @Autowired(name = "watermark")
    @JvmField
    var watermark: String? = null

   
    override fun initData() {
        vm.crmSignatureView = binding.crmSignView

        // The amounts are passed as Double.toString text, so 12.5 becomes "12.5" and 0 becomes
        // "0.0".
        binding.crmSignView.setMask(
            charge,
            watermark,
            billAmount.toString(),
            payAmount.toString()
        )
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_order_customer_signature)

        toolbarViewModel.setListener(object : ToolbarClickListener {
            override fun leftBackOnClick() {
                // Listeners on this key get a new timestamp on each back press rather than a fixed
                // flag.
                LiveBus.getInstance().with("key_live_bus_sign_back", Long::class.java)
                    .value =
                    (System.currentTimeMillis())
                finish()
            }

            override fun rightIconOnClick() {
            }

            override fun rightTextOnClick() {
            }

            override fun rightTextTwoOnClick() {
            }
        })
        // For example, type 1 with payAmount 80.0 and billAmount 100.0 shows "实付金额/应付金额：
        // 80.0/100.0元", while type 0 or a bill of 0.0 hides the line.
        if (type == MENU_TYPE_SIGN_FINISH && billAmount != 0.0) {
            binding.tvPriceDesc.visibility = View.VISIBLE
            binding.tvPriceDesc.text = "实付金额/应付金额： $payAmount/$billAmount" + "元"
        } else {
            binding.tvPriceDesc.visibility = View.GONE
        }
    }



    // Always locks to landscape, whatever orientation is requested
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_customer_signature
    }

    override fun getVariableId(): Int {
        return BR.signatureVm
    }

    override fun listenObservable() {

    }
}
