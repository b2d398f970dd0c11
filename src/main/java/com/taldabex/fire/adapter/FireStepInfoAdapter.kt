/*
 * Renders each WorkOrderReview as one row of a vertical timeline. The row shows the operator name
 * through a format string, the review content, and, when the review carries custom fields, a
 * nested list of those fields. The row at adapter position 0 is drawn as the current step, with a
 * larger highlighted dot and a hidden top connector. Every later row gets a small gray dot and a
 * visible connector. setLayoutParams applies the sizes that each branch picks, and the item count
 * is read from the reviews list given to the constructor.
 */
package com.taldabex.fire.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.commonlib.order.adapter.CommonOrderCustomFieldInfoAdapter
import com.taldabex.fire.R
import com.blankj.utilcode.util.Utils

class FireStepInfoAdapter(private var reviews: MutableList<WorkOrderReview>) : BaseDataBindingAdapter<WorkOrderReview,CommonItemStepInfoBinding>(reviews) {

    override fun onBindItem(
        binding: CommonItemStepInfoBinding?,
        data: WorkOrderReview,
        holder: RecyclerView.ViewHolder
    ) {
        if (binding != null) {
            binding.stepInfo = data
            val name = String.format(
                Utils.getApp().getString(R.string.common_order_operation_name),
                data.creatorName ?: ""
            )
            binding.tvCreatorName.text = name
            // Turns the two-character sequence backslash-n stored in the text into a real line
            // break, so "a\nb" shows as two lines.
            binding.tvContent.text = data.content.replace("\\n","\n",true)

            // Both branches set the visibility, the icon and the sizes, because rows are recycled:
            // a reused first row would otherwise keep its large dot at a later position.
            if (holder.adapterPosition == 0) {
                binding.tvTopLine.visibility = View.INVISIBLE
                binding.tvDot.setImageResource(R.drawable.common_item_icon_time_on)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                binding.tvTopLine.visibility = View.VISIBLE
                binding.tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    binding.tvDot,
                    binding.tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }

            // A null list and an empty list both hide the nested list. Otherwise a fresh layout
            // manager and adapter are attached each time the row is bound.
            if (data.workOrderCustomFieldBOS.isNullOrEmpty()) {
                binding.rvList.visibility = View.GONE
            } else {
                binding.rvList.visibility = View.VISIBLE
                binding.rvList.layoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                // The !! holds because the isNullOrEmpty check above has just ruled out null.
                binding.rvList.adapter = CommonOrderCustomFieldInfoAdapter(data.workOrderCustomFieldBOS!!)
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_step_info
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    //设置时间点的大小和上方连线的宽高
    private fun setLayoutParams(v: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        // The cast requires both views to sit directly in a RelativeLayout, or it throws
        // ClassCastException. Pixel sizes are truncated by toInt, so 19.6 becomes 19. The
        // connector width is always 1dp, and only its height varies.
        var layoutParams = v.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = value.toInt()
        layoutParams.width = value.toInt()
        v.layoutParams = layoutParams

        layoutParams = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        layoutParams.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = layoutParams
    }
}
