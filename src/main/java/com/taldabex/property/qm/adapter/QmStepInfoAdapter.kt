/*
 * Binds each review step into a vertical timeline row. The row shows the operator name placed into
 * a string resource, the content text, and a dot with a connecting line whose size depends on
 * whether the row is first. It also shows a nested list of custom fields when the step has any.
 * onBindItem chooses the first-row or later-row style and then calls setLayoutParams, which
 * resizes the dot and the top line together. The list passed to the constructor backs both the
 * base adapter and getItemCount.
 */
package com.taldabex.property.qm.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.qm.R

class QmStepInfoAdapter(private var list: List<WorkOrderReview>) :
    BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: CommonItemStepInfoBinding?,
        data: WorkOrderReview,
        holder: RecyclerView.ViewHolder
    ) {
        // If binding is null, nothing in the row is bound.
        binding?.let {
            binding.stepInfo = data

            //操作人名称
            val operateName =
                String.format(
                    Utils.getApp()
                        .getString(R.string.common_order_operation_name),
                    data.creatorName ?: ""
                )
            it.tvCreatorName.text = operateName

            // Turns the two-character sequence backslash plus n into a real line break, so the
            // text "a\nb" stored literally shows on two lines.
            val replaceContent =
                data.content.replace("\\n", "\n", ignoreCase = true)
            binding.tvContent.text = replaceContent

            // Only the top row hides the line above it and uses the larger highlighted dot. It
            // passes 19dp for the dot and 16dp for the line height.
            if (holder.adapterPosition == 0) {
                binding.tvTopLine.visibility = View.INVISIBLE
                binding.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    (Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp)),
                    (Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp))
                )
            } else {
                // Visibility and drawable are set in both branches because recycled views keep the
                // state of the row they showed before. Later rows use a 7dp gray dot and a 22dp
                // line.
                binding.tvTopLine.visibility = View.VISIBLE
                binding.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    (Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp)),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }
            when {
                // A null or empty field list hides the nested list.
                data.workOrderCustomFieldBOS.isNullOrEmpty() -> binding.rvList.visibility =
                    View.GONE
                else -> {
                    // A new layout manager and adapter are attached on every bind, so a recycled
                    // row never keeps the previous step's fields.
                    binding.rvList.visibility = View.VISIBLE
                    binding.rvList.layoutManager =
                        LinearLayoutManager(
                            holder.itemView.context,
                            RecyclerView.VERTICAL,
                            false
                        )
                    binding.rvList.adapter =
                        CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
                }
            }
        }
    }

    /**
     * Both views must sit in a RelativeLayout, or the casts throw. The dimensions arrive in pixels
     * from getDimension and are truncated by toInt.
     */
    private fun setLayoutParams(
        v: View,
        tvTopLine: View,
        value: Float,
        tvTopLineValue: Float
    ) {
        val params =
            v.layoutParams as RelativeLayout.LayoutParams
        // The dot is kept square: height and width both get value.
        params.height = value.toInt()
        params.width = value.toInt()
        v.layoutParams = params

        // The line width is always 1dp; only its height varies by row.
        val lineParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        lineParams.width =
            Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        lineParams.height = tvTopLineValue.toInt()
        // Assigning layoutParams back makes the view lay itself out again with the new sizes.
        tvTopLine.layoutParams = lineParams
    }

    /**
     * Counts the same list that was handed to the base adapter.
     */
    override fun getItemCount(): Int = list.size
}
