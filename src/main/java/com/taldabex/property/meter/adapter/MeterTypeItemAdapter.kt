/*
 * Shows a checkable list of meter types in one shared row layout, taking the checkbox state and
 * its background drawable from each item's check flag. A tap flips check on the MeterType object
 * itself, so the list passed in holds the selection, and notifyDataSetChanged then rebinds every
 * row so the checkbox and background reflect it.
 */
package com.taldabex.property.meter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.databinding.OrderItemFiltrateProjectBinding
import com.taldabex.commonlib.order.bean.MeterType
import com.taldabex.property.meter.R

class MeterTypeItemAdapter(list : List<MeterType>): BaseDataBindingAdapter<MeterType, OrderItemFiltrateProjectBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_filtrate_project
    }

    override fun onBindItem(binding: OrderItemFiltrateProjectBinding?, item: MeterType, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            binding.projectName.text = item.name
            binding.projectCb.isChecked = item.check
            if (item.check){
                binding.projectCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            }else{
                binding.projectCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
            binding.root.setOnClickListener{
                item.check = !item.check
                notifyDataSetChanged()
            }
        }
    }
}
