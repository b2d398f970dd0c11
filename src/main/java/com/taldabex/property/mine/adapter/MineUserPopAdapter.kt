/*
 * Shows a single-choice list of gender or tenant items for a popup. Each row's text, checked state
 * and text colour come from the item's check flag. A click moves the check to the clicked item and
 * redraws every row.
 */
package com.taldabex.property.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.mine.R
import com.taldabex.property.mine.bean.GenderBean
import com.taldabex.property.mine.bean.MineUserBaseBean
import com.taldabex.property.mine.bean.TenantBean
import com.taldabex.property.mine.databinding.QdMineItemPopLayoutBinding

class MineUserPopAdapter(mList: List<MineUserBaseBean>) :
        BaseDataBindingAdapter<MineUserBaseBean, QdMineItemPopLayoutBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qd_mine_item_pop_layout
    }

    override fun onBindItem(binding: QdMineItemPopLayoutBinding?, item: MineUserBaseBean, holder: RecyclerView.ViewHolder) {
        binding?.run {
            // An item that is neither GenderBean nor TenantBean leaves the row's text as it was.
            if (item is GenderBean) {
                popItem.text = item.genderDes
            } else if (item is TenantBean) {
                popItem.text = item.tenantName
            }
            popItem.isChecked = item.check
            if (popItem.isChecked) {
                popItem.setQdTextColor(R.color.qd_base_c8)
            } else {
                popItem.setQdTextColor(R.color.qd_base_c3)
            }
        }
        // Unchecking every item first means that, after a click, only the clicked item is checked.
        holder.itemView.setOnClickListener {
            for (i in mList) {
                i.check = false
            }
            item.check = true
            // Every row is redrawn because the previously checked position is not tracked.
            notifyDataSetChanged()
        }
    }
}
