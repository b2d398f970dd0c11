/*
 * Adapter for a checkable list of charge lines. Each row binds its WorkOrderChargeDetail and shows
 * a checkbox whose state and background drawable follow item.checked. A tap flips the flag on the
 * item and rebinds that row, so the selection lives in the data list and survives view recycling.
 */
package com.taldabex.property.crm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemFeeBinding

class CrmFeeItemAdapter(
        mList: ArrayList<WorkOrderChargeDetail>

) : BaseDataBindingAdapter<WorkOrderChargeDetail, CrmItemFeeBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.crm_item_fee

    override fun onBindItem(binding: CrmItemFeeBinding?, item: WorkOrderChargeDetail, holder: RecyclerView.ViewHolder) {
        binding?.let {
            binding.chargeItem = item
            binding.cbItem.isChecked = item.checked
            // Both branches set the drawable, so a recycled row cannot keep the other state's
            // background.
            if (item.checked) {
                binding.cbItem.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                binding.cbItem.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
            binding.root.setOnClickListener {
                // Only the item is changed here. notifyItemChanged runs onBindItem again, which
                // refreshes both isChecked and the drawable.
                item.checked = !item.checked
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

}
