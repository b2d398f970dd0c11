/*
 * Binds WorkOrderReview records into timeline rows, each showing the creator name, the content
 * text, a dot with a connecting line above it, and an optional nested list of custom fields. The
 * first row is styled as the head of the timeline, with a large dot and a hidden top line. Every
 * other row gets a small gray dot and a visible line. Both cases share setLayoutParams to size the
 * dot and the line.
 */
package com.taldabex.enterprise.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.enterprise.R
import com.blankj.utilcode.util.Utils
/**
 * 类描述：工单记录（StepInfo）适配器
 */

class EnterpriseStepInfoAdapter(private var list: List<WorkOrderReview>) :
    BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(
        list
    ) {

    /**
     * Makes the dot a square dotWidthValue pixels wide and gives the top line a fixed 1dp width
     * with the requested height. Both views must carry RelativeLayout.LayoutParams or the casts
     * throw. Pixel floats from getDimension are truncated by toInt.
     */
    private fun setLayoutParams(
        viewDot: View,
        viewTopLine: View,
        dotWidthValue: Float,
        topLineHeightValue: Float
    ) {
        var layoutParams = viewDot.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = dotWidthValue.toInt()
        // Copying the width keeps the dot square.
        layoutParams.height = layoutParams.width
        viewDot.layoutParams = layoutParams

        layoutParams = viewTopLine.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width =
            Utils.getApp().getResources().getDimension(R.dimen.qd_common_default_1dp).toInt()
        layoutParams.height = topLineHeightValue.toInt()
        viewTopLine.layoutParams = layoutParams
    }

    /**
     * Counts the list passed to the constructor.
     */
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
            it.stepInfo = data
            val creatorName = String.format(
                Utils.getApp().getString(R.string.common_order_operation_name),
                data.creatorName ?: ""
            )
            it.tvCreatorName.text = creatorName
            // Turns each two-character backslash-n sequence in the stored content into a real line
            // break before display.
            it.tvContent.setText(data.content.replace("\\n","\n",true))

            // Rows are recycled, so both branches set visibility, image and sizes. Nothing styled
            // for the head row can leak into a later row, or the reverse.
            if (holder.adapterPosition == 0) {
                it.tvTopLine.visibility = View.INVISIBLE
                it.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    it.tvDot,
                    it.tvTopLine,
                    Utils.getApp().getResources()
                        .getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().getResources().getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                it.tvTopLine.visibility = View.VISIBLE
                it.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    it.tvDot,
                    it.tvTopLine,
                    Utils.getApp().getResources()
                        .getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().getResources()
                        .getDimension(R.dimen.qd_common_default_22dp)
                )
            }

            // A null or empty field list hides the nested list. Otherwise a new layout manager and
            // a new CommonOrderCustomFieldInfoAdapter are created on every bind.
            if (data.workOrderCustomFieldBOS == null || data.workOrderCustomFieldBOS!!.isEmpty()) {
                it.rvList.visibility = View.GONE
            } else {
                it.rvList.visibility = View.VISIBLE
                it.rvList.layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
                it.rvList.adapter =
                    CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }
        }
    }
}
