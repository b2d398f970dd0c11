/*
 * Binds each daily order into a list row. The row shows a header picked by the constructor's type,
 * the interval and state labels, the planned time range with a weekday, the finish time and an
 * overdue icon. Two private helpers turn the bean's integer codes into Chinese labels for
 * onBindItem, which runs once for each bound row.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmDayOrderBean
import com.taldabex.property.fm.databinding.FmItemStandingBookOrderBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

/**
 * A type of 1 selects the facility header string, and any other value, including the default 0,
 * selects the equipment header.
 */
class FmStandingBookOrderAdapter(
    mList: ArrayList<FmDayOrderBean>,
    private val type: Int = 0
) :
    BaseAdapter<FmDayOrderBean, FmItemStandingBookOrderBinding>(mList, R.layout.fm_item_standing_book_order) {

    /**
     * Maps interval codes 0 to 6 to unit labels. A null or unknown code gives an empty string, so
     * the row then reads "(任务)".
     */
    private fun getOrderIntervalType(type: Int?): String {
        return when (type) {
            0 -> "单次"
            1 -> "天"
            2 -> "周"
            3 -> "月"
            4 -> "年"
            5 -> "小时"
            6 -> "半月"
            else -> ""
        }
    }

    /**
     * Maps state codes 1 to 5 to labels. Code 3 (completed) is also the only state that hides the
     * overdue icon below.
     */
    private fun getOrderState(state: Int?): String {
        return when (state) {
            1 -> "待响应"
            2 -> "待完成"
            3 -> "已完成"
            4 -> "人工关单"
            5 -> "过期关单"
            else -> ""
        }
    }


    override fun onBindItem(
        binding: FmItemStandingBookOrderBinding?,
        item: FmDayOrderBean,
        holder: BaseViewHolder
    ) {
        binding?.let {
            if (type == 1) {
                it.tvTopDesc.text = Utils.getApp().getString(R.string.fm_order_top_desc_facility)
            } else {
                it.tvTopDesc.text = Utils.getApp().getString(R.string.fm_order_top_desc_equipment)
            }

            it.order = item
            it.orderType.text = String.format("(%s任务)", getOrderIntervalType(item.intervalType))

            // Each missing end of the range is left blank, so two null times render as just "-".
            val planTimeStr = StringBuilder()
            planTimeStr.append(item.planStartTime?.let { time -> TimeUtils.millis2String(time, "MM/dd HH:mm") } ?: "")
                .append("-")
                .append(item.planEndTime?.let { time -> TimeUtils.millis2String(time, "MM/dd HH:mm") } ?: "")
            // The weekday suffix is taken from the end time only, and it is left out when the end
            // time is null.
            item.planEndTime?.let {
                planTimeStr.append("(")
                    .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(it)))
                    .append(")")
            }
            it.orderPlanTime.text = planTimeStr
            it.orderState.text = getOrderState(item.state)
            // The text is cleared first because recycled rows would otherwise keep a previous
            // order's finish time when this one has none.
            it.orderFinishTime.text = ""
            item.finishTime?.let { time ->
                it.orderFinishTime.text = TimeUtils.millis2String(time, "MM/dd HH:mm")
            }
            // For any state other than 3 the icon shows once the current time passes planEndTime.
            // A null planEndTime makes the !! throw, the catch turns it into 0, and the icon
            // therefore shows.
            if (item.state != 3) {
                if (System.currentTimeMillis() > try {
                        item.planEndTime!!
                    } catch (e: Exception) {
                        0L
                    }) {
                    it.orderOvertimeIv.visibility = View.VISIBLE
                } else {
                    it.orderOvertimeIv.visibility = View.GONE
                }
            } else {
                it.orderOvertimeIv.visibility = View.GONE
            }
        }
    }
}
