/*
 * Binds WorkOrderReview records as the rows of a vertical timeline, one review per row. onBindItem
 * fills in the operator name and content, styles the row's dot and top connector by position
 * through setLayoutParams, and then shows or hides a nested list of custom fields.
 */
package com.taldabex.property.em.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.property.em.R
import com.blankj.utilcode.util.Utils

/**
 * 时间轴的Adapter
 */
class EmStepInfoAdapter(private var list: List<WorkOrderReview>) : BaseDataBindingAdapter<WorkOrderReview,CommonItemStepInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindItem(binding: CommonItemStepInfoBinding?, data: WorkOrderReview, holder: RecyclerView.ViewHolder) {
        if (binding == null) return
        binding?.stepInfo = data
        binding?.tvCreatorName?.text =  String.format(Utils.getApp().getString(R.string.common_order_operation_name),data.creatorName ?: "")
        // Turns literal backslash-n sequences in the stored content into real line breaks; the
        // ignoreCase flag changes nothing for these characters.
        binding?.tvContent?.text = data.content.replace("\\n","\n", true)
        // The first row is the top of the timeline, so it has no line above it, a highlighted 19dp
        // dot and a 16dp line slot. Every other row gets a visible line, a 7dp gray dot and a 22dp
        // line. NO_POSITION (-1) falls into the else branch.
        if (holder.adapterPosition == 0) {
            binding?.tvTopLine?.visibility = View.INVISIBLE
            binding?.tvDot?.setImageResource(R.drawable.common_item_icon_time_on)
            setLayoutParams(binding.tvDot, binding.tvTopLine, Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp))

        } else {
            binding?.tvTopLine?.visibility = View.VISIBLE
            binding?.tvDot?.setImageResource(R.drawable.common_shape_gray_dot_width7)
            setLayoutParams(binding.tvDot, binding.tvTopLine, Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp))
        }
        // Both the null case and the empty case set GONE because rows are recycled; otherwise a
        // previous item's field list would stay visible.
        data.workOrderCustomFieldBOS?.let {
            if (it.isNotEmpty()) {
                binding?.rvList?.visibility = View.VISIBLE
                binding?.rvList?.layoutManager = LinearLayoutManager(holder.itemView.context)
                binding?.rvList?.adapter = CommonOrderCustomFieldInfoAdapter(it)
            } else {
                binding?.rvList?.visibility = View.GONE
            }
        } ?: run {
            binding?.rvList?.visibility = View.GONE
        }

    }

    /**
     * Makes the dot a square of value pixels and the connector 1dp wide by tvTopLineValue high.
     * getDimension returns Float pixels and toInt truncates, so 7.5 becomes 7. Both views must sit
     * in a RelativeLayout or the casts throw.
     */
    private fun setLayoutParams(v: View, tvTopLine: View,value :Float,tvTopLineValue:Float) {
        var params: RelativeLayout.LayoutParams = v.layoutParams as RelativeLayout.LayoutParams
        params.height = value.toInt()
        params.width = value.toInt()
        v.layoutParams = params
        var lineParams: RelativeLayout.LayoutParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        lineParams.width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        lineParams.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = lineParams
    }
}
