/*
 * Lists page mode choices for a popup, where a tap on a row leaves that one item checked and
 * redraws the whole list so each row's checked state and text color follow its bean's check flag.
 */
package com.taldabex.property.fm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmPageModeBean
import com.taldabex.property.fm.databinding.FmItemPopLayoutBinding

/***
 * 页面模式选择
 */
class FmPageModePopAdapter(mList: List<FmPageModeBean>) :  BaseDataBindingAdapter<FmPageModeBean, FmItemPopLayoutBinding>(mList){

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fm_item_pop_layout
    }


    override fun onBindItem(binding: FmItemPopLayoutBinding?, item: FmPageModeBean, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            popItem.text =item.text
            popItem.isChecked=item.check
            popItem.setQdTextColor(if(popItem.isChecked)R.color.qd_base_c8 else R.color.qd_base_c3)
        }
        // The tap unchecks every item in the adapter's list and then checks this one, so only one
        // stays selected even if several started checked. notifyDataSetChanged then rebinds every
        // row with the new flags.
        holder.itemView.setOnClickListener {
            mList.forEach {
                it.check=false
            }
            item.check=true

            notifyDataSetChanged()
        }
    }
}
