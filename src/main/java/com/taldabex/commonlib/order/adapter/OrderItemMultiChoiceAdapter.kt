/*
 * Shows OptionsDto entries as checkbox rows and, when the adapter is editable, lets a tap toggle
 * an entry. Binding draws the name and checked state from the item, and the click listener then
 * changes that same OptionsDto object, so the choice is held in the data rather than in the view.
 */
package com.taldabex.commonlib.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.OptionsDto
import com.taldabex.commonlib.databinding.OrderItemMultiChoiceBinding

class OrderItemMultiChoiceAdapter(editable: Boolean, list: List<OptionsDto>) :
    BaseDataBindingAdapter<OptionsDto, OrderItemMultiChoiceBinding>(list) {

    /**
     * Fixed at construction; the click listener reads it at tap time.
     */
    private var editable: Boolean

    init {
        this.editable = editable
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_multi_choice
    }

    override fun onBindItem(
        binding: OrderItemMultiChoiceBinding?, item: OptionsDto, holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.nameView.text = item.optionNum
            it.choiceCb.isChecked = item.check
            // The background drawable is set together with isChecked so the two always match the
            // item's check flag.
            if (item.check) {
                it.choiceCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                it.choiceCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }

            // When not editable the listener still exists but ignores taps, so rows stay as bound.
            it.root.setOnClickListener {
                if (editable) {
                    // Each tap flips check and mirrors it into type as "1" or "0"; binding reads
                    // only check, so type changes only through taps here.
                    item.check = !item.check
                    binding.choiceCb.isChecked = item.check
                    if (item.check) {
                        item.type = "1"
                        binding.choiceCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                    } else {
                        item.type = "0"
                        binding.choiceCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                    }
                }
            }
        }
    }
}
