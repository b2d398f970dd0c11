/*
 * Shows a work order's flow records as a vertical timeline. Each WorkOrderReview gets one row with
 * the operator name, the content and any custom fields in a nested list. The first row gets a
 * larger highlighted dot with no line above it; every later row gets a small grey dot and a longer
 * connecting line. setLayoutParams resizes the dot and the line from dimension resources on every
 * bind, because recycled rows move between those two styles.
 */
package com.taldabex.property.special.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.special.R
import com.blankj.utilcode.util.Utils

/**
 * @Description 流转信息 adapter
 */
class SpecialStepInfoAdapter constructor(
    private var list: MutableList<WorkOrderReview>
) : BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(list) {

    /**
     * Counts the list held here, which is the same instance handed to the base adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 动态适配布局
     */
    private fun setLayoutParams(v: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        // Both views must sit in a RelativeLayout, or these casts throw. The dot is made square,
        // value by value pixels.
        var layoutParams = v.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = value.toInt()
        layoutParams.width = layoutParams.height
        v.layoutParams = layoutParams

        layoutParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        // The line is always 1dp wide; only its height differs between the first row and later
        // rows.
        layoutParams.width =
            Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        layoutParams.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = layoutParams
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    override fun onBindItem(binding: CommonItemStepInfoBinding?, data: WorkOrderReview, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.stepInfo = data
            it.tvCreatorName.text = String.format(
                Utils.getApp().getString(R.string.common_order_operation_name),
                data.creatorName ?: ""
            )
            // Turns the two-character sequence backslash-n stored in the text into real line
            // breaks.
            it.tvContent.text = data.content.replace("\\n", "\n", true)
            // Position 0 is the top of the timeline. Both branches set visibility, icon and sizes,
            // so a recycled view carries nothing over from its previous row.
            if (holder.adapterPosition == 0) {
                it.tvTopLine.visibility = View.INVISIBLE
                it.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    it.tvDot, it.tvTopLine, Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                it.tvTopLine.visibility = View.VISIBLE
                it.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    it.tvDot, it.tvTopLine, Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }
            // Rows without custom fields hide the nested list. Otherwise a new layout manager and
            // adapter are attached on every bind.
            if (data.workOrderCustomFieldBOS.isNullOrEmpty()) {
                it.rvList.visibility = View.GONE
            } else {
                it.rvList.visibility = View.VISIBLE
                it.rvList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                it.rvList.adapter = CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }
        }
    }
}
