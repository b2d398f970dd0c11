/*
 * Binds equipment field rows that show a field's data plus an optional status badge. Spacer views
 * are shown only on the first and last rows. When the item asks for a status, the badge takes a
 * rounded background built by getBgDrawable and a text color chosen by the viewState code.
 */
package com.taldabex.property.fm.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmEquipmentFieldBean
import com.taldabex.property.fm.databinding.FmItemStandingInfoBinding
import app.core.ui.util.DensityUtils

class FmStandingInfoAdapter(mList: ArrayList<FmEquipmentFieldBean>) :
    BaseAdapter<FmEquipmentFieldBean, FmItemStandingInfoBinding>(mList, R.layout.fm_item_standing_info) {


    /**
     * Builds a new rectangle with 2dp corners, filled with the given color resource id. Each badge
     * therefore gets its own drawable and shares no mutable state with other rows.
     */
    private fun getBgDrawable(bgColor: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(context.resources.getColor(bgColor))
        drawable.cornerRadius = DensityUtils.dp2px(context, 2).toFloat()
        return drawable
    }

    override fun onBindItem(
        binding: FmItemStandingInfoBinding?,
        item: FmEquipmentFieldBean,
        holder: BaseViewHolder
    ) {
        binding?.run {
            field = item
            // Visibility depends on adapter position, so a one-item list shows both the top and
            // the bottom spacer.
            topSpace.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
            bottomSpace.visibility =
                if (holder.adapterPosition == mList.size - 1) View.VISIBLE else View.GONE
            // Text and background are reset before the checks so that a recycled row with
            // showStatus false or a null viewState shows no badge.
            binding.tvStatus.text = ""
            binding.tvStatus.background = null
            if (item.showStatus) {
                item.viewState?.let { state ->
                    binding.tvStatus.text = item.viewStateDesc
                    when (state) {
                        // 工况状态：1运行；2故障；3维修中；4停用；5报废
                        "1" -> {
                            // Codes "1" (running) and "2" (fault) use white text on a solid color.
                            // Codes "3" to "5" below pair a background color resource with a
                            // separate matching text color resource.
                            binding.tvStatus.background = getBgDrawable(R.color.qd_fm_working)
                            binding.tvStatus.setTextColor(binding.tvStatus.context.resources.getColor(R.color.white))
                        }
                        "2" -> {
                            binding.tvStatus.background = getBgDrawable(R.color.qd_fm_breakdown)
                            binding.tvStatus.setTextColor(binding.tvStatus.context.resources.getColor(R.color.white))
                        }
                        "3" -> {
                            binding.tvStatus.background = getBgDrawable(R.color.qd_fm_maintenance_bg)
                            binding.tvStatus.setTextColor(binding.tvStatus.context.resources.getColor(R.color.qd_fm_maintenance))
                        }
                        "4" -> {
                            binding.tvStatus.background = getBgDrawable(R.color.qd_fm_disable_bg)
                            binding.tvStatus.setTextColor(binding.tvStatus.context.resources.getColor(R.color.qd_fm_disable))
                        }
                        "5" -> {
                            binding.tvStatus.background = getBgDrawable(R.color.qd_fm_scrap_bg)
                            binding.tvStatus.setTextColor(binding.tvStatus.context.resources.getColor(R.color.qd_fm_scrap))
                        }
                    }
                }
            }
        }
    }
}
