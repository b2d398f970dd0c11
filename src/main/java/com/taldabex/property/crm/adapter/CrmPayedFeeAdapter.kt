/*
 * Shows the charge lines already paid on the order completion page. Each row only hands its
 * WorkOrderChargeDetail to the layout's chargeItem variable; the adapter does no formatting of its
 * own.
 */
package com.taldabex.property.crm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemFeePayedBinding

// 订单完成页面-已支付费用adapter
class CrmPayedFeeAdapter(var list: MutableList<WorkOrderChargeDetail>) : BaseDataBindingAdapter<WorkOrderChargeDetail, CrmItemFeePayedBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_fee_payed
    }

    override fun onBindItem(binding: CrmItemFeePayedBinding?, item: WorkOrderChargeDetail, holder: RecyclerView.ViewHolder) {
        // With a null binding the row is left unbound.
        binding?.let {
            it.chargeItem = item
        }
    }
}
