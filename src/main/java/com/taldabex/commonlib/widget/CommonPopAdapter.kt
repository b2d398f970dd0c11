/*
 * Shows a list of CommonPopBean items as checkbox rows and makes it a single choice. Tapping a row
 * sets each bean's checked flag by comparing names, then redraws every row, and convert turns each
 * flag into the checkbox state and its text colour.
 */
package com.taldabex.commonlib.widget

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.qdskin.widget.SkinCompatCheckBox

class CommonPopAdapter : BaseQuickAdapter<CommonPopBean, BaseViewHolder>(R.layout.common_item_pop_layout) {

    private fun selectItem(adapter: CommonPopAdapter, item: CommonPopBean, view: View) {
        // Items match by name, not by position, so beans that share the tapped item's name all
        // become checked and every other bean is cleared.
        adapter.data.forEachIndexed { index, commonPopBean -> (commonPopBean).checked = commonPopBean.name == item.name }
        adapter.notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CommonPopBean) {
        val checkBox = holder.getView<SkinCompatCheckBox>(R.id.pop_item)
        checkBox.text = item.name
        checkBox.isChecked = item.checked
        if (checkBox.isChecked) {
            checkBox.setQdTextColor(R.color.qd_base_c8)
        } else {
            checkBox.setQdTextColor(R.color.qd_base_c3)
        }
        // Each bind replaces the click listener, so the listener always refers to the item
        // currently shown in this row.
        holder.itemView.setOnClickListener { view -> selectItem(this, item, view) }
    }
}
