/*
 * Shows a timeline of WorkOrderReview entries, each with operator name, content and an optional
 * nested list of custom fields. The first row gets a larger highlighted dot and a hidden top line,
 * while later rows get a small gray dot with a visible top line. setLayoutParams resizes both
 * views from dimension resources on every bind.
 */
package com.taldabex.property.sc.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.sc.R

import com.blankj.utilcode.util.Utils

class ScStepInfoAdapter(var list: List<WorkOrderReview>) : BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding>(list) {

    /**
     * The item count is read from this adapter's own list property.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    override fun onBindItem(binding: CommonItemStepInfoBinding?, data: WorkOrderReview, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.stepInfo = data

            it.tvCreatorName
                    .text = String.format(Utils.getApp().getString(R.string.common_order_operation_name),
                    data.creatorName ?: "")
            // Turns literal backslash-n sequences in the stored text into real line breaks before
            // display.
            it.tvContent.text = data.content.replace("\\n", "\n", true)
            // Both branches set the top line's visibility, the dot image and both sizes, so a
            // recycled view never keeps the first row's larger dot.
            if (holder.adapterPosition == 0) {
                it.tvTopLine.visibility = View.INVISIBLE
                it.tvDot.setImageResource(R.drawable.common_item_icon_time_on)

                // The first row uses a 19dp dot with a 16dp top line, against 7dp and 22dp for
                // later rows.
                var width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp)
                var lineWidth = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                setLayoutParams(it.tvDot, it.tvTopLine, width, lineWidth)

            } else {
                it.tvTopLine.visibility = View.VISIBLE
                it.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)

                var width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp)
                var lineWidth = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                setLayoutParams(it.tvDot, it.tvTopLine, width, lineWidth)
            }

            if (data.workOrderCustomFieldBOS.isNullOrEmpty()) {
                it.rvList.visibility = View.GONE
            } else {
                it.rvList.visibility = View.VISIBLE
                // A new layout manager and CommonOrderCustomFieldInfoAdapter are built on each
                // bind, fed the non-null, non-empty field list checked just above.
                it.rvList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                it.rvList.adapter = CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }

        }


    }

    // Sizes the dot as a square and sets the top line to 1dp wide with the given height
    private fun setLayoutParams(v: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        // The casts require both views to sit in a RelativeLayout; any other parent makes them
        // throw ClassCastException.
        var params = v.layoutParams as RelativeLayout.LayoutParams
        params.width = value.toInt()
        params.height = params.width
        v.layoutParams = params

        var linParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        linParams.width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        linParams.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = linParams
    }

}
