/*
 * Binds each review step of a work order into a vertical timeline row showing the creator name,
 * the content text, a dot with a connecting line, and a nested list of custom fields. onBindItem
 * fills the generated binding and calls setLayoutParams to resize the dot and line, which differ
 * for the first row. The nested RecyclerView gets its own adapter only when the step carries
 * custom fields. The row count comes from the list passed in.
 */
package com.taldabex.property.check.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.check.R

class CheckStepInfoAdapter(private var list: List<WorkOrderReview>) :
    BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(
        list
    ) {

    /**
     * Makes the dot a square of value pixels and gives the line a fixed width and a height of
     * tvTopLineValue. Both casts require the views to sit in a RelativeLayout, or they throw
     * ClassCastException. Dimensions come as floats from getDimension and are truncated by toInt.
     */
    private fun setLayoutParams(v: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        val tvDotParams: RelativeLayout.LayoutParams = v.layoutParams as RelativeLayout.LayoutParams
        tvDotParams.width = value.toInt()
        tvDotParams.height = value.toInt()
        v.layoutParams = tvDotParams
        val tvTopLineParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        tvTopLineParams.width = Utils.getApp().resources
            .getDimension(R.dimen.qd_common_default_1dp).toInt()
        tvTopLineParams.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = tvTopLineParams
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    override fun onBindItem(
        binding: CommonItemStepInfoBinding?,
        data: WorkOrderReview,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            binding.stepInfo = data
            // A null creatorName is formatted as an empty string rather than the text "null".
            binding.tvCreatorName.text = String.format(
                Utils.getApp()
                    .getString(R.string.common_order_operation_name), data.creatorName ?: ""
            )
            // Turns each two-character backslash-n sequence in the stored text into a real line
            // break.
            binding.tvContent.text = data.content.replace("\\n", "\n", true)
            // The first row is the head of the timeline. Its line above is hidden but still takes
            // space, and its dot is a larger 19dp "on" icon. Every other row shows a 7dp gray dot
            // under a 22dp line. Rows are recycled, so both branches must set visibility, icon and
            // sizes.
            if (holder.adapterPosition == 0) {
                binding.tvTopLine.visibility = View.INVISIBLE
                binding.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    Utils.getApp().resources
                        .getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources
                        .getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                binding.tvTopLine.visibility = View.VISIBLE
                binding.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    Utils.getApp().resources
                        .getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources
                        .getDimension(R.dimen.qd_common_default_22dp)
                )
            }
            // A null or an empty field list hides the nested list. Otherwise a new layout manager
            // and adapter are attached on every bind, and this check is what makes the !! below
            // hold.
            if (data.workOrderCustomFieldBOS.isNullOrEmpty()) {
                binding.rvList.visibility = View.GONE
            } else {
                binding.rvList.visibility = View.VISIBLE
                binding.rvList.layoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                binding.rvList.adapter = CommonOrderCustomFieldInfoAdapter(
                    data.workOrderCustomFieldBOS!!)
            }
        }
    }
}
