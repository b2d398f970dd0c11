/*
 * Binds a paid-fee card: a charge or no-charge label, the bill amount shown twice, the amount
 * actually paid, a nested list of charge details, and either a pay-complete label or a pay code
 * image with a continue-pay button. Billing state comes in through the secondary constructor and
 * stays fixed, except payAmount, which changePayAmount replaces. convert reads all of this state
 * on every bind, so a new pay amount appears only once the item is bound again.
 */
package com.taldabex.property.crm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.MaterialDetail
import com.taldabex.qdui.roundwidget.QDRoundButton

import com.blankj.utilcode.util.StringUtils
import app.common.helper.OrderViewHelper

class CrmPayedItemFeeProvider() : BaseItemProvider<CrmFormBean>() {
    override val itemViewType: Int = 12
    override val layoutId: Int = R.layout.crm_finish_item_fee_payed
    private var billAmount: Double = 0.0
    private var charge: Boolean = false
    private var payed: Boolean = false
    private var payAmount: Double = 0.0
    private var payCodeUrl: String? = ""

    /**
     * Receives the bound item when the continue-pay button is tapped; while null, a tap does
     * nothing.
     */
    private var onContinuePayClick: ((CrmFormBean) -> Unit?)? = null


    constructor(
      billAmount: Double,
      charge: Boolean,
      payCodeUrl: String?,
      payed: Boolean,
      onContinuePayClick: ((CrmFormBean) -> Unit?)?
    ) : this() {
        this.billAmount = billAmount
        this.charge = charge
        this.payed = payed
        this.payCodeUrl = payCodeUrl
        this.onContinuePayClick = onContinuePayClick
    }

    /**
     * 设置支付总金额
     */
    fun changePayAmount(amount: Double) {
        this.payAmount = amount
    }

    /**
     * Each of the three payment views gets its visibility set in both branches, so a recycled
     * holder does not keep the previous item's visibility.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        val itemListRv = helper.getView<RecyclerView>(R.id.rv_payed_fee_list)
        val tvTotalAmount = helper.getView<TextView>(R.id.tv_total_amount)
        val tvAmountPayable = helper.getView<TextView>(R.id.tv_amount_payable)
        val tvAmountActuallyPayed = helper.getView<TextView>(R.id.tv_amount_actually_payed)
        if (charge) {
            helper.getView<RadioButton>(R.id.rb_charge).text = StringUtils.getString(R.string.crm_order_charge)
        } else {
            helper.getView<RadioButton>(R.id.rb_charge)
                .text = StringUtils.getString(R.string.crm_order_no_charge)
        }
        // billAmount is inserted as its Double string form, not rounded, so 100.0 goes into the
        // localized unit format as "100.0".
        val billAmountText = String.format(
            StringUtils.getString(R.string.crm_order_yuan_unit_format),
            "${billAmount}"
        )

        //支付码
        val ivPayCode = helper.getView<ImageView>(R.id.iv_pay_code)
        val btnContinuePay = helper.getView<QDRoundButton>(R.id.btn_continue_pay)
        val tvPayComplete = helper.getView<TextView>(R.id.tv_pay_complete)

        //是否已支付
        if (payed) {
            //已支付
            tvPayComplete.visibility = View.VISIBLE
            ivPayCode.visibility = View.GONE
            btnContinuePay.visibility = View.GONE

        } else {
            //未支付
            tvPayComplete.visibility = View.GONE
            ivPayCode.visibility = View.VISIBLE
            btnContinuePay.visibility = View.VISIBLE

            if (!payed) {
                payCodeUrl?.let {
                    if (it.isNotEmpty()) {
                        var base64StrResult: String
                        // With no comma, indexOf returns -1 and replaceRange throws because the
                        // end comes before the start; the catch then keeps the whole string. A
                        // comma at index 0 leaves the string unchanged.
                        try {
                            // 去掉第一个逗号之前的前缀，没有逗号时使用原字符串
                            base64StrResult = it
                                .replaceRange(0, it.indexOf(","), "")
                        } catch (e: Exception) {
                            base64StrResult = it
                        }
                        val payBitmap =
                            OrderViewHelper.decodeBase64Bitmap(base64StrResult)
                        // If decoding yields null, no bitmap is set on the image view.
                        payBitmap?.let { bitmapPic -> ivPayCode.setImageBitmap(bitmapPic) }
                    }
                }
            }
        }
        tvTotalAmount.text = billAmountText
        tvAmountPayable.text = billAmountText
        // payAmount is printed raw with the yuan suffix, so 35.5 shows as "35.5元" and the default
        // as "0.0元".
        tvAmountActuallyPayed.text = "${payAmount}元"
        // The detail list gets a new CrmPayedFeeAdapter only when workOrderChargeDetailsBOS is
        // non-null.
        itemListRv.layoutManager = LinearLayoutManager(helper.itemView.context)
        item.workOrderChargeDetailsBOS?.let {
            itemListRv.adapter = CrmPayedFeeAdapter(it)
        }
        // The listener is replaced on every bind, so the callback receives the item currently
        // bound to this holder.
        btnContinuePay.setOnClickListener {
            onContinuePayClick?.invoke(item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun dealMaterials(
        llMaterials: LinearLayout,
        map: HashMap<String, MaterialDetail>
    ) {
        // Clearing first makes repeated calls rebuild the rows instead of appending to them. Rows
        // follow HashMap iteration order, and only each entry's MaterialDetail is shown, not its
        // key.
        llMaterials.removeAllViews()
        map.entries?.forEach {
            val item = it.value
            // Because the row is inflated with a null parent, its root's layout attributes are
            // dropped, and addView gives it the LinearLayout's default params.
            val itemView = LayoutInflater.from(llMaterials.context)
                .inflate(R.layout.crm_item_fee_payed_material, null)
            val name = itemView.findViewById<TextView>(R.id.tv_name)
            val num = itemView.findViewById<TextView>(R.id.tv_num)
            name.text = "${item.materielName}: 单价${item.unitPrice}元"
            num.text = "${item.count}"
            llMaterials.addView(itemView)
        }
    }
}
