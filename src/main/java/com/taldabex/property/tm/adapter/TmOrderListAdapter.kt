/*
 * Binds each TmOrderInfoBean into a tm_item_order_list row through its data binding. It adjusts
 * the item for template type 1, sets a coloured state tag, and writes the planned period. The
 * period text is start to end in MM/dd HH:mm, then the weekday of the end time in Chinese.
 */
package com.taldabex.property.tm.adapter

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.tm.R
import com.taldabex.property.tm.bean.TmOrderInfoBean
import com.taldabex.property.tm.databinding.TmItemOrderListBinding
import com.taldabex.qdui.roundwidget.QDRoundButton

import com.blankj.utilcode.util.TimeUtils

class TmOrderListAdapter(mList: ArrayList<TmOrderInfoBean>) :
    BaseAdapter<TmOrderInfoBean, TmItemOrderListBinding>(mList, R.layout.tm_item_order_list) {
    override fun onBindItem(
        itemBinding: TmItemOrderListBinding?,
        item: TmOrderInfoBean,
        holder: BaseViewHolder
    ) {
        itemBinding?.let {
            // The item is changed in place: for templateType 1, intervalTypeInfo takes
            // templateTypeInfo's value before the item reaches the binding.
            if (item.templateType == 1) {
                item.intervalTypeInfo = item.templateTypeInfo
            }
            it.item = item
            setStateTag(it.tmOrderState, item.state)
            // missing times fall back to 0
            var planStartTime = 0L
            // A null time makes !! throw, and the catch keeps 0. That formats as the epoch instant
            // in the device's time zone.
            try {
                planStartTime = item.planStartTime!!
            } catch (e: Exception) {
            }
            var planEndTime = 0L
            try {
                planEndTime = item.planEndTime!!
            } catch (e: Exception) {
            }
            it.tmPlannedDuration.text = "${
                TimeUtils.millis2String(planStartTime, TimeUtils.getSafeDateFormat("MM/dd HH:mm"))
            }-${
                TimeUtils.millis2String(planEndTime, TimeUtils.getSafeDateFormat("MM/dd HH:mm"))
            }(${TimeUtils.getChineseWeek(TimeUtils.millis2Date(planEndTime))})"
        }
    }

    /**
     * States 1 to 5 each get a label and background colour, and 4 and 5 share one colour. Any
     * other value, null included, hides the tag. Visibility is set to VISIBLE first, so a row that
     * showed GONE for an earlier item is shown again.
     */
    private fun setStateTag(tagView: QDRoundButton, state: Int?) {
        tagView.visibility = View.VISIBLE
        when (state) {
            1->{tagView.text = "待响应";tagView.bgData = ColorStateList.valueOf(ContextCompat.getColor(tagView.context, R.color.qd_base_color_FF3B30))}
            2->{tagView.text = "待完成";tagView.bgData = ColorStateList.valueOf(ContextCompat.getColor(tagView.context, R.color.qd_base_color_FDA413))}
            3->{tagView.text = "已完成";tagView.bgData = ColorStateList.valueOf(ContextCompat.getColor(tagView.context, R.color.qd_base_c1))}
            4->{tagView.text = "人工关单";tagView.bgData = ColorStateList.valueOf(ContextCompat.getColor(tagView.context, R.color.qd_base_c5))}
            5->{tagView.text = "过期关单";tagView.bgData = ColorStateList.valueOf(ContextCompat.getColor(tagView.context, R.color.qd_base_c5))}
            else->tagView.visibility = View.GONE
        }
    }
}
