/*
 * Shows each SelectionState as a checkable text item, colors checked and unchecked items
 * differently, and makes a tap select that one item alone.
 */
package com.taldabex.enterprise.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseItemPopLayoutBinding

import app.model.selection.SelectionState

/**
 * 页面模式选择弹窗的适配器
 */
class EnterprisePageModePopAdapter(mList: MutableList<SelectionState>) : BaseDataBindingAdapter<SelectionState, EnterpriseItemPopLayoutBinding>(mList) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(
        binding: EnterpriseItemPopLayoutBinding?,
        item: SelectionState,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.apply {
            popItem.text = item.text
            popItem.isChecked = item.isChecked
            if (popItem.isChecked) {
                popItem.setQdTextColor(R.color.qd_base_c8)
            } else {
                popItem.setQdTextColor(R.color.qd_base_c3)
            }
        }

        // Unchecks every entry before checking the tapped one, so at most one stays checked. It
        // then redraws all rows, since any of them may have changed; the lint suppression on
        // onBindItem covers this full refresh.
        holder.itemView.setOnClickListener {
            mList.forEach {
                it.isChecked = false
            }
            item.isChecked = true

            notifyDataSetChanged()
        }

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.enterprise_item_pop_layout
    }
}
