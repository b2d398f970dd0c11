/*
 * Renders a vertical timeline of WorkOrderReview steps, one common_item_step_info row per review.
 * Each row shows the creator name inside a format string, the content text, and an optional nested
 * list of custom fields. The first position is drawn with a larger highlighted dot and no line
 * above it. Later rows get a small gray dot and a taller connector line. Both sizes are applied
 * through setLayoutParams.
 */
package com.taldabex.property.point.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.point.R
import com.blankj.utilcode.util.Utils

/**
 *
 *  @describe 步骤信息Adapter
 */
class PointStepInfoAdapter(private val list: List<WorkOrderReview>) :
    BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    /**
     * Counts the constructor list, which is also the list the base adapter binds items from.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindItem(binding: CommonItemStepInfoBinding?, data: WorkOrderReview, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            setStepInfo(data)
            // A null creator name is replaced by an empty string before formatting, so the label
            // still appears.
            tvCreatorName.text = String.format(
                Utils.getApp().getString(R.string.common_order_operation_name),
                data?.creatorName ?: ""
            )
            // Turns the two-character sequence backslash-n into a real line break; a null content
            // sets null text, which the TextView shows as empty.
            tvContent.text = data.content?.replace("\\n", "\n", ignoreCase = true)
            // Both branches set the line visibility, the dot image and both sizes, so a reused
            // holder always switches cleanly between the first-row style (19dp dot, 16dp line) and
            // the later-row style (7dp dot, 22dp line).
            if (holder.adapterPosition == 0) {
                tvTopLine.visibility = View.INVISIBLE
                tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    tvDot,
                    tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                tvTopLine.visibility = View.VISIBLE
                tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    tvDot,
                    tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }
            // The nested list gets a new vertical LinearLayoutManager and adapter on every bind
            // where fields exist.
            if (data?.workOrderCustomFieldBOS.isNullOrEmpty()) {
                rvList.visibility = View.GONE
            } else {
                rvList.visibility = View.VISIBLE
                rvList.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
                rvList.adapter = CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }
        }
    }

    /**
     * 设置圆点的宽高（宽高相同）以及顶部连线的高度，单位为像素
     */
    private fun setLayoutParams(view: View, tvTopLine: View, width: Float, height: Float) {
        // Both casts need the views to sit directly in a RelativeLayout; any other parent throws
        // ClassCastException. getDimension gives pixels as a Float, and toInt drops the fraction,
        // so 19.5px becomes 19px.
        val viewLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
        viewLayoutParams.width = width.toInt()
        viewLayoutParams.height = viewLayoutParams.width
        view.layoutParams = viewLayoutParams
        val lineLayoutParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        // The connector width is always 1dp in pixels, whatever the arguments are.
        lineLayoutParams.width =
            Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        lineLayoutParams.height = height.toInt()
        tvTopLine.layoutParams = lineLayoutParams
    }

}
