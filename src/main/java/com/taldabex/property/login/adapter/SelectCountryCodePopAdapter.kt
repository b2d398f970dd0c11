/*
 * Shows country codes as a single-choice popup list, where each row shows a country name and check
 * state, and tapping a row moves the only check to that item and redraws the list.
 */
package com.taldabex.property.login.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CountryCodeBean
import com.taldabex.commonlib.databinding.CommonItemPopLayoutBinding
import com.taldabex.property.login.R

/**
 * Single-choice list of country codes shown in a popup.
 */
class SelectCountryCodePopAdapter(mList: MutableList<CountryCodeBean>) : BaseDataBindingAdapter<CountryCodeBean, CommonItemPopLayoutBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_pop_layout
    }

    /**
     * Binding is nullable, so text, check and color updates are skipped without one, yet the click
     * listener is still attached.
     */
    override fun onBindItem(binding: CommonItemPopLayoutBinding?, item: CountryCodeBean, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            popItem.text = item.countryName
            popItem.isChecked = item.check
            if (popItem.isChecked) {
                popItem.setQdTextColor(R.color.qd_base_c8)
            } else {
                popItem.setQdTextColor(R.color.qd_base_c3)
            }
        }
        // Unchecking every item before checking this one keeps at most one checked; tapping row 3
        // after row 1 unchecks row 1, and the full refresh recolors both.
        holder.itemView.setOnClickListener {
            mList.forEach {
                it.check=false
            }
            item.check=true
            notifyDataSetChanged()
        }
    }
}
