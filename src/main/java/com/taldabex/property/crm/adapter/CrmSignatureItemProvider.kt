/*
 * Renders a signature form entry as view type 13 in a multi-type list: a required marker, the
 * current optionContent text, and a tap that opens the customer signature screen. billAmount,
 * payAmount, charge and watermark are read when the tap happens rather than at bind time. So
 * values changed after binding, for example through setWater, still reach the signature screen.
 */
package com.taldabex.property.crm.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R
import app.router.OrderRouter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 描述： 签字
 */
class CrmSignatureItemProvider(private var charge: Boolean, private var watermark: String?
     ) : BaseItemProvider<CrmFormBean>() {


    override val layoutId: Int = R.layout.crm_finish_item_sign
    override val itemViewType: Int = 13
    // 金额
    var billAmount = 0.0
    var isOnCommit = false
    var payAmount = 0.0
    /**
     * Replaces the watermark used by later taps; rows already bound pick it up on their next
     * click.
     */
    fun setWater(water : String?){
        watermark = water
    }
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        val mTvHaveSign = helper.getView<TextView>(R.id.tv_have_signed)
        // An isRequired of 0 hides the required marker; any other value shows it.
        if (item.isRequired == 0) {
            helper.setGone(R.id.tv_mark_require,true)
        } else {
            helper.setGone(R.id.tv_mark_require,false)
        }
        helper.getView<RelativeLayout>(R.id.rl_signature).setOnClickListener {
            // Passes the item's current string value, if any, so the signature screen receives
            // what is already stored for this field.
            OrderRouter.openCustomerSignature(
                billAmount,
                item.value?.stringValue,
                charge,
                watermark,
                1,
                payAmount
            )
        }
        mTvHaveSign.text = item.optionContent
    }

}
