/*
 * Binds a single-choice popup list in which each row shows its text and checked state, with the
 * checked row in one color and the rest in another, and a tap moves the check to the tapped row.
 */
package com.taldabex.property.em.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.em.R
import com.taldabex.property.em.bean.EmPageModeBean
import com.taldabex.property.em.databinding.EmItemPopLayoutBinding

class EmPageModePopAdapter(mList: MutableList<EmPageModeBean>) : BaseDataBindingAdapter<EmPageModeBean, EmItemPopLayoutBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.em_item_pop_layout
    }

    override fun onBindItem(binding: EmItemPopLayoutBinding?, item: EmPageModeBean, holder: RecyclerView.ViewHolder) {
        binding?.run {
            popItem.text = item.text
            popItem.isChecked = item.check
            if (popItem.isChecked) {
                popItem.setQdTextColor(R.color.qd_base_c8)
            } else {
                popItem.setQdTextColor(R.color.qd_base_c3)
            }
        }

        // Clearing every flag before setting this one leaves exactly one item checked;
        // notifyDataSetChanged then rebinds all rows so their colors follow.
        holder.itemView.setOnClickListener {
            mList.forEach {
                it.check = false
            }
            item.check = true
            notifyDataSetChanged()
        }
    }
}
