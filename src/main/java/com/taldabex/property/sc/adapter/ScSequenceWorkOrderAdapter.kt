/*
 * Lists Standard items as a numbered vertical sequence of steps, joined by connector lines that
 * are hidden above the first row and below the last. Each row's state label, colour and step
 * marker are chosen from resultState. For unqualified items a badge shows how many related orders
 * exist, combining data held on the item with orders read from the local offline store. Tapping a
 * row hands its item to the onItemClick callback given at construction.
 */
package com.taldabex.property.sc.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScItemSequenceOrderInfoBinding

import com.blankj.utilcode.util.Utils

import app.sync.OfflineOrderStore

class ScSequenceWorkOrderAdapter(var list: List<Standard>, var onItemClick: (item: Standard) -> Unit) :
        BaseDataBindingAdapter<Standard, ScItemSequenceOrderInfoBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.sc_item_sequence_order_info
    }

    override fun onBindItem(binding: ScItemSequenceOrderInfoBinding?, standard: Standard, holder: RecyclerView.ViewHolder) {

        binding?.let {
            it.standBean = standard

            // INVISIBLE rather than GONE hides the line on the first row while keeping its space
            // in the layout.
            if (holder.adapterPosition == 0) {
                binding.lineTop.visibility = View.INVISIBLE
            } else {
                binding.lineTop.visibility = View.VISIBLE
            }

            if (standard.spaceDesc.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
            }

            if (holder.adapterPosition == mList.size - 1) {
                binding.lineBottom.visibility = View.INVISIBLE
            } else {
                binding.lineBottom.visibility = View.VISIBLE
            }

            // Only 0, 1 and 2 are handled; 0 and 1 also hide the order badge, while any other
            // value changes none of these views.
            when (standard.resultState) {
                0 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_not_complete)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c4))
                    binding.tvPosition.background = Utils.getApp().getDrawable(R.drawable.common_shape_step_unselect)
                    binding.tvOrderCount.visibility = View.GONE
                }
                1 -> {

                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_qualified)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_47BAC1))
                    binding.tvPosition.background = Utils.getApp().getDrawable(R.drawable.common_shape_step_select)
                    binding.tvOrderCount.visibility = View.GONE
                }
                2 -> {

                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_unqualified)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvPosition.background = Utils.getApp().getDrawable(R.drawable.common_shape_step_select)

                    // Count the report plus all linked orders, including locally stored ones
                    var count = 0
                    // Example: a report present, two refOrderDtoList entries and one offline order
                    // give a badge of 4; all three empty give 0, and the badge is hidden.
                    if (standard.crmReportBean != null) {
                        count += 1
                    }

                    if (!standard.refOrderDtoList.isNullOrEmpty()) {
                        count += standard.refOrderDtoList!!.size
                    }

                    // The offline lookup runs on every bind of an unqualified row, keyed by the
                    // fixed type "S005" plus the order, item and standard ids; orderId must be
                    // non-null here because of the non-null assertion.
                    val offlineOrderStore = OfflineOrderStore.getLazyInstance()
                    val orderData = offlineOrderStore.loadRefOrders("S005",
                            standard.orderId!!,
                            standard.id,
                            standard.standardId)
                    if (!orderData.isNullOrEmpty()) {
                        count += orderData.size
                    }
                    binding.tvOrderCount.text = count.toString()
                    binding.tvOrderCount.visibility = if (count > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            // Step numbers are one-based, so the row at position 0 shows 1.
            binding.tvPosition.text = (holder.adapterPosition + 1).toString()
            binding.root.setOnClickListener {
                onItemClick(standard)
            }

        }


    }

}
