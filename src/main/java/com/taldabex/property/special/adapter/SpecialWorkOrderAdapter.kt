/*
 * Shows a list of Standard items as rows. Each row hides its description when memo is null or
 * empty. It also sets a status text, text colour and icon from resultState. Tapping a row passes
 * that Standard to onItemClick.
 */
package com.taldabex.property.special.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialItemOrderInfoBinding
import com.blankj.utilcode.util.Utils

/**
 * The list passed in is handed to the base adapter and also kept as a public property.
 */
class SpecialWorkOrderAdapter(var list: List<Standard>, var onItemClick: (item: Standard) -> Unit) : BaseDataBindingAdapter<Standard,SpecialItemOrderInfoBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.special_item_order_info

    override fun onBindItem(binding: SpecialItemOrderInfoBinding?, standard: Standard, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            standBean = standard
            // An empty string counts the same as null here, so a blank memo hides tvDesc.
            if (standard.memo.isNullOrEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
            }
            // Value 0 gets its own not-complete icon, while 1 to 3 share one icon and differ only
            // in text and colour. For example, 2 gives the unqualified text in the FF3C64 colour.
            // Any other value leaves the row's state views unchanged.
            when (standard.resultState) {
                0 -> {
                    tvState.text =
                        Utils.getApp().getString(R.string.common_standard_not_complete)
                    tvState.setTextColor(
                        Utils.getApp().getResources().getColor(R.color.qd_base_c4)
                    );
                    ivState.setImageResource(R.drawable.common_icon_standard_not_complete)
                }
                1 -> {
                    tvState.text =
                        Utils.getApp().getString(R.string.common_standard_qualified)
                    tvState.setTextColor(
                        Utils.getApp().getResources()
                            .getColor(R.color.qd_base_color_47BAC1)
                    );
                    ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                }
                2 -> {
                    tvState.text =
                        Utils.getApp().getString(R.string.common_standard_unqualified);
                    tvState.setTextColor(
                        Utils.getApp().getResources()
                            .getColor(R.color.qd_base_color_FF3C64)
                    );
                    ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                }
                3 -> {
                    tvState.text =
                        Utils.getApp().getString(R.string.common_standard_not_applicable);
                    tvState.setTextColor(
                        Utils.getApp().getResources().getColor(R.color.qd_base_c4)
                    );
                    ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                }
                else -> {}
            }
            // The listener captures this row's standard, so each rebind replaces it with the new
            // item.
            root.setOnClickListener {
                onItemClick(standard)
            }
        }
    }
}
