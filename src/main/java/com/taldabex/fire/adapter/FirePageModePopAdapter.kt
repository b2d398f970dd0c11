/*
 * Drives a single-choice list in a popup: each row shows an item's title, checked state and
 * matching text colour, and tapping a row makes it the only checked item by resetting every item's
 * flag and rebinding all rows.
 */
package com.taldabex.fire.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireItemPopLayoutBinding
import app.core.fire.bean.PageModeItem

/**
 *  * @desc 工单模式选择PopAdapter
 */

class FirePageModePopAdapter(mList: List<PageModeItem>) : BaseDataBindingAdapter<PageModeItem, FireItemPopLayoutBinding>(mList){
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: FireItemPopLayoutBinding?, item: PageModeItem, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            binding.popItem.text = item.title
            binding.popItem.isChecked = item.checked
            if (binding.popItem.isChecked) {
                binding.popItem.setQdTextColor(R.color.qd_base_c8)
            } else {
                binding.popItem.setQdTextColor(R.color.qd_base_c3)
            }
        }
        // The listener is attached even when binding is null; it changes only the shared items'
        // checked flags, which the next bind turns into row state.
        holder.itemView.setOnClickListener(View.OnClickListener {
            //只能单选
            for (i in mList.indices) {
                mList[i].checked = false
            }
            item.checked = true
            // Rebinds every row so the old choice loses its checked colour and the new one gains
            // it.
            notifyDataSetChanged()
        })
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fire_item_pop_layout
    }

}
