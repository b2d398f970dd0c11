/*
 * Adapter for the editable charge lines of a work order, where each row binds its
 * WorkOrderChargeDetail, an amount field and a delete icon. Every amount edit is written into the
 * row's item and then reported through onAmountChange. Deletions go to onDeleteClick. getData
 * returns the same list the adapter was built with, so it carries the amounts typed so far.
 */
package com.taldabex.property.crm.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.util.MyInputFilter
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemFeeAddBinding

class CrmAddFeeAdapter(
        /**
         * 工单id
         */
        var orderId: String,
        var list: ArrayList<WorkOrderChargeDetail>,
        var onAmountChange: () -> Unit,
        var onDeleteClick: (WorkOrderChargeDetail) -> Unit

) : BaseDataBindingAdapter<WorkOrderChargeDetail, CrmItemFeeAddBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.crm_item_fee_add

    override fun onBindItem(binding: CrmItemFeeAddBinding?, item: WorkOrderChargeDetail, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.chargeItem = item
            //金额
            bindItemProportion(item, binding)
            binding.ivDelete.setOnClickListener {
                onDeleteClick(item)
            }
        }
    }

    private fun bindItemProportion(item: WorkOrderChargeDetail, binding: CrmItemFeeAddBinding) {
        val amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The trimmed text is stored as typed, with no range check here, and the owner is
                // notified on every change.
                item.amount = s.toString().trim()
                onAmountChange.invoke()
            }
        }
        //复用的视图上先移除旧的监听
        if (binding.etAmount.tag is TextWatcher) {
            // A recycled row still carries the previous item's watcher in its tag. Removing it
            // first stops setText below from writing this amount into that other item.
            binding.etAmount.removeTextChangedListener(binding.etAmount.tag as TextWatcher)
        }
        binding.etAmount.tag = amountWatcher
        binding.etAmount.setText(item.amount)
        binding.etAmount.setSelection(binding.etAmount.text.length)
        binding.etAmount.filters = arrayOf<InputFilter>(MyInputFilter(99999999, 2))
        // The watcher is added last, so binding the stored amount does not call onAmountChange.
        binding.etAmount.addTextChangedListener(amountWatcher)
    }

    fun getData(): ArrayList<WorkOrderChargeDetail>{
        return list
    }

}
