/*
 * Renders workflow step records as a vertical timeline. Each row shows the operator, the content,
 * a dot and a connector line above it. The first row gets a larger highlighted icon and a hidden
 * top line, and later rows get a small gray dot. When a step has custom fields, a nested list
 * inside the row shows them through CommonOrderCustomFieldInfoAdapter.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.fm.R
import com.blankj.utilcode.util.Utils

/**
 * @desc 步骤信息adapter
 */
class FmStepInfoAdapter(private var  list: MutableList<WorkOrderReview>) :
    BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(list) {

    /**
     * The count is read from the list reference passed to the constructor, so changes must be made
     * to that same list to be reflected.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    /**
     * Makes the dot a square whose side is value and sets the connector to 1dp wide with height
     * tvTopLineValue. Both views must sit in a RelativeLayout, or the casts throw
     * ClassCastException.
     */
    private fun setLayoutParams(v: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        val params = v.layoutParams as RelativeLayout.LayoutParams
        params.width = value.toInt()
        params.height = params.width
        v.layoutParams = params

        val lp = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        lp.width =
            Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        lp.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = lp
    }

    override fun onBindItem(
        binding: CommonItemStepInfoBinding?,
        data: WorkOrderReview,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.stepInfo = data
            // A null creatorName is formatted as an empty string rather than the text "null".
            it.tvCreatorName.text = String.format(
                Utils.getApp().getString(R.string.common_order_operation_name),
                data.creatorName ?: ""
            )
            // Replaces the literal two-character sequence backslash-n with real line breaks, so
            // "a\nb" as stored text shows on two lines.
            it.tvContent.text = data.content.replace("\\n", "\n", true)
            // The first row is the head of the timeline: it has no line above it, a 19dp icon and
            // a 16dp connector height. Other rows get a 7dp dot and a 22dp connector.
            if (holder.adapterPosition == 0) {
                it.tvTopLine.visibility = View.INVISIBLE
                it.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    it.tvDot,
                    it.tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                it.tvTopLine.visibility = View.VISIBLE
                it.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    it.tvDot,
                    it.tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }

            // 自定义字段列表
            if (data.workOrderCustomFieldBOS.isNullOrEmpty()) {
                // Hiding the list when there are no fields also stops a recycled row from showing
                // another step's fields.
                it.rvList.visibility = View.GONE
            } else {
                it.rvList.visibility = View.VISIBLE
                // A new layout manager and adapter are created on every bind. The !! cannot fail
                // because the isNullOrEmpty check above rules out null.
                it.rvList.layoutManager = LinearLayoutManager(
                    holder.itemView.context, RecyclerView.VERTICAL, false
                )
                it.rvList.adapter = CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }
        }
    }
}
